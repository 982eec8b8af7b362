/* Stand-in: a layout-node setter (measure policy, local map, key hash, modifier) under the scrambled name. */
package l2;

import standin.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g implements Function2, app.node.NodeSetter {
    private final int which;

    public g(int which) {
        this.which = which;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Only setters 0 and 1 act on the node; 2 and 3 do nothing here, whereas Compose's setters
        // store the locals and key hash on the node.
        Node target = (Node) node;
        if (which == 0 && value instanceof j2.n0_2) ((j2.n0_2) value).apply(target);
        if (which == 1) target.modify(value);
        return Unit.INSTANCE;
    }
}
