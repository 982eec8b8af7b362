/* Stand-in: a node that delegates to other nodes (DelegatingNode) under the scrambled name; r is the first delegate, each delegate's f the next. */
package l2;

public abstract class m_2 extends n1.q_2 {
    public n1.q_2 r;

    public n1.q_2 C0(n1.q_2 node) {
        node.f = r;
        r = node;
        return node;
    }
}
