/* Stand-in: the toolkit's precondition failure under the scrambled name. */
package b0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
