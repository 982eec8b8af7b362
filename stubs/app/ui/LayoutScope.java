/* Stand-in: a row or column content scope's type under a project-style name (a0.x0_2 is one). */
package app.ui;

public interface LayoutScope {
}
