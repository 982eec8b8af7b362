/* Stand-in: the toolkit's precondition failure under a project-style name. */
package checks;

public final class Preconditions {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
