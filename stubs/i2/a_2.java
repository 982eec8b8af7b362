/* Stand-in: the toolkit's failed state check under the scrambled name. */
package i2;

public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
