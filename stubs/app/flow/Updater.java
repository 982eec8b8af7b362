/* Stand-in: Updater.set and updateChangedFlags under a project-style name. */
package app.flow;

public final class Updater {
    public static void set(Composer composer, app.node.NodeSetter setter, Object value) {
        b1.b_2.u(composer, (l2.g) setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return b1.b_2.w(flags);
    }
}
