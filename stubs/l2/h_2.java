/* Stand-in: the layout-node factory (ComposeUiNode.Constructor); a() makes a node of the plain tree. */
package l2;

public final class h_2 implements app.node.NodeConstructor {
    public standin.Node a() {
        return new standin.Node("box");
    }
}
