/* Stand-in: a measure policy under the scrambled name; the stand-in's policies say how the host lays children out. */
package j2;

import standin.Node;

public class n0_2 {
    public final String kind;
    public final float spacing;
    public final boolean centered;

    public n0_2(String kind, float spacing, boolean centered) {
        this.kind = kind;
        this.spacing = spacing;
        this.centered = centered;
    }

    public void apply(Node node) {
        node.kind = kind;
        node.spacing = spacing;
        node.centered = centered;
    }
}
