/* Stand-in: stringResource (plain and formatted) under the names the code calls. */
package text.search;

public final class TextResources {
    public static String stringResource(int id, b1.u_2 composer) {
        return p7.a_2.I(id, composer);
    }

    public static String formatStringResource(int id, Object[] args, b1.u_2 composer) {
        return p7.a_2.J(id, args, composer);
    }
}
