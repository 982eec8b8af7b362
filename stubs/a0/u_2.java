/* Stand-in: a column's content scope (ColumnScope). */
package a0;

public interface u_2 {
}
