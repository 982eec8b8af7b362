/* Stand-in: the toolkit's node helpers under the scrambled name: x the layout node a node is attached to; b queues a node's layout children
 * (the stand-in's nodes have none), f takes the last queued node, or null. */
package l2;

public final class f_2 {
    public static node.LayoutNodes.LayoutNode x(Object attached) {
        return node.LayoutNodes.INSTANCE.requireLayoutNode(attached);
    }

    public static void b(d1.e_2 queue, n1.q_2 node) {
    }

    public static n1.q_2 f(d1.e_2 queue) {
        return queue == null || queue.c == 0 ? null : (n1.q_2) queue.k(queue.c - 1);
    }
}
