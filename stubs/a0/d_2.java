/* Stand-in: Spacer under the scrambled name (its size comes from the modifier); e turns androidx.core Insets into the toolkit's (left, top, right, bottom). */
package a0;

public final class d_2 {
    public static void a(b1.u_2 composer, n1.r_2 modifier) {
        standin.Node node = composer.parentNode().add(new standin.Node("spacer"));
        node.modify(modifier);
    }

    public static int[] e(androidx.core.graphics.Insets insets) {
        return new int[]{insets.left, insets.top, insets.right, insets.bottom};
    }
}
