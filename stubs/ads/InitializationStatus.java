// Stand-in for the ad SDK's initialization status (not served here); it carries nothing.
package ads;

public class InitializationStatus {
}
