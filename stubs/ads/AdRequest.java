// Stand-in for the ad SDK's ad request (not served here); it carries nothing.
package ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
