/* Stand-in: Updater.set under a project-style name. */
package runtime;

public final class Updater {
    public static void set(b1.u_2 composer, l2.g setter, Object value) {
        b1.b_2.u(composer, setter, value);
    }
}
