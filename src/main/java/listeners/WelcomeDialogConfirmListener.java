/*
 * Confirms the welcome notice: the user must tick the dialog's checkbox before the dialog will
 * close. With the box ticked, the string "yes" is stored under welcome_dialog_shown in the
 * activity's UserPrefs and the dialog is dismissed; otherwise a centred toast asks them to read
 * the notice and the dialog stays open.
 */
package listeners;

import soltelin.eczgeo.activities.MainSectionActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import prefs.UserPrefs;

public final class WelcomeDialogConfirmListener implements View.OnClickListener {
    public final Ref.ObjectRef checkbox;
    public final MainSectionActivity activity;
    public final Dialog dialog;

    public WelcomeDialogConfirmListener(Ref.ObjectRef checkbox, MainSectionActivity activity, Dialog dialog) {
        this.checkbox = checkbox;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The checkbox arrives through a shared Ref.ObjectRef, so the listener uses whatever view
        // is in element at click time; a null element throws.
        CheckBox checkBox = (CheckBox) checkbox.element;
        Intrinsics.checkNotNull(checkBox);
        if (checkBox.isChecked()) {
            UserPrefs userPrefs = activity.userPrefs;
            if (userPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
                throw null;
            }
            SharedPreferences sharedPref = userPrefs.sharedPref;
            SharedPreferences.Editor sharedEdit = sharedPref.edit();
            sharedEdit.putString("welcome_dialog_shown", "yes");
            // commit() writes synchronously, so the flag is on disk before the dialog is
            // dismissed.
            sharedEdit.commit();
            dialog.dismiss();
        } else {
            Toast toast = Toast.makeText(activity, "please read the notice", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
