// Stand-in for the ad SDK's initializer (not served here): there is no ad network, so
// initialization completes at once and is reported to the listener.
package ads;

import android.content.Context;

public final class AdsInitializer {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
