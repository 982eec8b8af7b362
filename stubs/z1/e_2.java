/* Stand-in: the image-vector builder under the scrambled name; the paths are recorded, not drawn. */
package z1;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    private final String name;
    private final List<Object> paths = new ArrayList<>();

    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
    }

    // addPath(nodes, fill)
    public static void a(e_2 builder, ArrayList nodes, u1.g0_2 fill) {
        builder.paths.add(nodes);
    }

    // build
    public f_2 b() {
        // The sizes and recorded paths are dropped, while Compose's builder puts them into the
        // ImageVector it builds.
        return new f_2(name);
    }
}
