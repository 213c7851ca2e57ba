// Stand-in for the ad SDK's initialization listener (not served here); called members only.
package ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
