/* Stand-in: stringResource and an icon cache under a project-style name. */
package resources;

public final class UiResources {
    public static vector.VectorImage contentPaste;

    public static String getString(int id, b1.u_2 composer) {
        return p7.a_2.I(id, composer);
    }
}
