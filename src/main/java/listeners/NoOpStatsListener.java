/*
 * Shared singleton OnInitializationCompleteListener that ignores the status; pass INSTANCE
 * wherever a completion callback is required but no reaction is wanted.
 */
package listeners;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

public final class NoOpStatsListener implements OnInitializationCompleteListener {
    public static final NoOpStatsListener INSTANCE = new NoOpStatsListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Nothing to do when the callback fires.
    }

}
