package listeners;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

import android.content.DialogInterface;

/**
 * Shared stateless instance, used as the button listener of the info dialog.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the button press only closes the dialog.
    }

}
