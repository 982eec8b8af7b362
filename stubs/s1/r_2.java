/* Stand-in: a focus target node (FocusTargetNode) under the scrambled name: D0() its focus properties (a whether it can take focus),
 * H0 gives it focus, which it keeps in focused. */
package s1;

public class r_2 extends n1.q_2 {
    public final Properties properties = new Properties();
    public boolean focused;

    public Properties D0() {
        return properties;
    }

    public static boolean H0(r_2 node) {
        // H0 grants focus even when properties.a is false, unlike the toolkit, which refuses focus
        // to a target that cannot take it.
        node.focused = true;
        return true;
    }

    public static final class Properties {
        public boolean a = true;
    }
}
