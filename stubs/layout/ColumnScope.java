/* Stand-in: a column's content scope under a project-style name. */
package layout;

public interface ColumnScope extends a0.u_2 {
}
