/* Stand-in: a row measure policy's type under a project-style name (a0.v0 is one). */
package app.ui;

public interface RowMeasurePolicy {
}
