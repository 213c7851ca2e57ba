package listeners;

import soltelin.eczgeo.R;
import soltelin.eczgeo.activities.AboutActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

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
        final String msg = activity.getString(R.string.about_text) +
                "\n\n" + activity.getString(R.string.licenses_text);
        // The builder resolves the dialog theme from the activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(msg);

        builder.setTitle("INFO");
        builder.setIcon(R.mipmap.ic_launcher);
        // Cancelable, so the back key and a touch outside the dialog both close it.
        builder.setCancelable(true);

        // The button only closes the dialog; nothing else happens.
        builder.setPositiveButton("OK, GOT IT", NoOpDialogClickListener.INSTANCE);

        // create() copies the collected parameters into the dialog and applies the cancel settings.
        AlertDialog dialog = builder.create();

        dialog.show();
    }
}
