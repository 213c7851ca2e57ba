package listeners;

import soltelin.eczgeo.R;
import soltelin.eczgeo.activities.AboutActivity;

import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertController;

import n3.w4_2;

/**
 * Shows the About information with the licenses text appended, in one themed dialog with a single
 * button.
 */
public final class ShowInfoDialogListener implements View.OnClickListener {
    public final AboutActivity activity;

    public ShowInfoDialogListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AboutActivity activity = this.activity;

        w4_2.f(activity, "this$0");
        final String msg = activity.getString(R.string.about_text) +
                "\n\n" + activity.getString(R.string.licenses_text);
        int themeResId = l.f_2.c(activity, 0);
        ContextThemeWrapper themedContext = new ContextThemeWrapper(activity, l.f_2.c(activity, themeResId));
        AlertController.b_2 params = new AlertController.b_2(themedContext);

        params.g = msg;

        String title = "INFO";
        params.e = title;
        params.c = R.mipmap.ic_launcher;
        boolean cancelable = true;
        // Cancelable, so the back key and a touch outside the dialog both close it.
        params.j = cancelable;

        String buttonText = "OK, GOT IT";
        // The button only closes the dialog; nothing else happens.
        DialogInterface.OnClickListener buttonListener = NoOpDialogClickListener.INSTANCE;
        params.h = buttonText;
        params.i = buttonListener;

        l.f_2 dialog = new l.f_2(themedContext, themeResId);
        // Copies the collected parameters into the dialog before the cancel and key settings below
        // are applied.
        params.a(dialog.r);
        dialog.setCancelable(params.j);
        if (params.j) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.k;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }

        dialog.show();
    }
}
