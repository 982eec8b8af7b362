/* Stand-in: the base of the toolkit's modifier nodes (Modifier.Node) under the scrambled name. */
package n1;

public abstract class q_2 {
}
