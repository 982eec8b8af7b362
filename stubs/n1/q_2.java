/* Stand-in: the base of the toolkit's modifier nodes (Modifier.Node) under the scrambled name: f the next node in its chain, p attached, c its kinds, d the kinds of it and its children. */
package n1;

public abstract class q_2 {
    public q_2 f;
    public boolean p;
    public int c;
    public int d;
}
