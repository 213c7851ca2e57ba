/*
 * Shared singleton OnInitializationCompleteListener that ignores the status; pass INSTANCE
 * wherever a completion callback is required but no reaction is wanted.
 */
package listeners;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

public final class NoOpMainSectionListener implements OnInitializationCompleteListener {
    public static final NoOpMainSectionListener INSTANCE = new NoOpMainSectionListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Nothing to do when the callback fires.
    }

}
