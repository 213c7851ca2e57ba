// Stand-in for the ad SDK's initializer (not served here): there is no ad network, so
// initialization completes at once and is reported to the listener.
package ads;

import android.content.Context;

public final class AdsInitializer {
    public static void initialize(Context context, n2.b_2 listener) {
        listener.a(new n2.a_2());
    }
}
