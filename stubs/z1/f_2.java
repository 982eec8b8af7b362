/* Stand-in: an image vector (ImageVector) under the scrambled name; the stand-in keeps its name, the host draws a placeholder. */
package z1;

public final class f_2 implements vector.VectorImage {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    public static f_2 named(String name) {
        return new f_2(name);
    }
}
