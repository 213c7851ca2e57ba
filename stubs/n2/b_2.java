// Stand-in for the ad SDK's initialization listener (not served here); called members only.
package n2;

public interface b_2 {
    void a(a_2 status);
}
