/* Stand-in: a column measure policy's type under a project-style name (a0.t_2 is one). */
package app.ui;

public interface ColumnMeasurePolicy {
}
