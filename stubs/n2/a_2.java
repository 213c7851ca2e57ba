// Stand-in for the ad SDK's initialization status (not served here); it carries nothing.
package n2;

public class a_2 {
}
