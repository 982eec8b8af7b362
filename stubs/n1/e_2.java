/* Stand-in: a two-dimensional alignment's type (Alignment) under the scrambled name (n1.j_2 is one). */
package n1;

public interface e_2 {
}
