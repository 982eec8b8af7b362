/* Stand-in: the layout node's factory and setters (ComposeUiNode.Companion) under the scrambled names. */
package l2;

public final class i_2 {
    public static final h_2 b = new h_2();
    // SetMeasurePolicy
    public static final g f = new g(0);
    // SetModifier
    public static final g d = new g(1);
    // SetResolvedCompositionLocals
    public static final g e = new g(2);
    // SetCompositeKeyHash
    public static final g g_2 = new g(3);
}
