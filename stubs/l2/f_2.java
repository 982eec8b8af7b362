/* Stand-in: the toolkit's node helpers under the scrambled name: x the layout node a node is attached to. */
package l2;

public final class f_2 {
    public static node.LayoutNodes.LayoutNode x(Object attached) {
        return node.LayoutNodes.INSTANCE.requireLayoutNode(attached);
    }
}
