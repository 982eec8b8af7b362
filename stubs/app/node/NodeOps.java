/* Stand-in: the layout node's factory and setters under project-style names; the same objects as l2.i_2's. */
package app.node;

public final class NodeOps {
    public static final NodeConstructor constructor = l2.i_2.b;
    public static final NodeSetter setMeasurePolicy = l2.i_2.f;
    public static final NodeSetter setDensity = l2.i_2.e;
    public static final NodeSetter setCompositeKeyHash = l2.i_2.g_2;
    public static final NodeSetter setModifier = l2.i_2.d;
}
