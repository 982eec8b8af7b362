/* Stand-in: the image-vector builder under a project-style name; one of z1.e_2. */
package vector;

import java.util.ArrayList;

public final class VectorImageBuilder extends z1.e_2 {
    public VectorImageBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void addPath(VectorImageBuilder builder, ArrayList nodes, graphics.SolidBrush fill) {
        a(builder, nodes, fill);
    }

    public VectorImage build() {
        return b();
    }
}
