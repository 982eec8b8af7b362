/* Stand-in: the focus moves under the scrambled name: i moves focus into a target in a direction (7 enters it); the stand-in's focus targets
 * hold no focusable children, so nothing takes it. */
package s1;

public final class f_2 {
    public static boolean i(r_2 target, int direction, l_2 mode) {
        return false;
    }
}
