/* Stand-in: an arrangement's type under a project-style name (a0.h_2 is one). */
package app.ui;

public interface VerticalArrangement {
}
