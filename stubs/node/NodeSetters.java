/* Stand-in: the layout node's factory and setters under project-style names. */
package node;

public final class NodeSetters {
    public static final l2.h_2 constructor = l2.i_2.b;
    public static final l2.g setMeasurePolicy = l2.i_2.f;
    public static final l2.g setLocalMap = l2.i_2.e;
    public static final l2.g setKeyHash = l2.i_2.g_2;
    public static final l2.g setModifier = l2.i_2.d;
}
