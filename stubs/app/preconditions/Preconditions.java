/* Stand-in: the toolkit's precondition failure under a project-style name. */
package app.preconditions;

public final class Preconditions {
    public static void throwIllegalArgument(String message) {
        b0.a_2.a(message);
    }
}
