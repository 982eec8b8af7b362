/* Stand-in: a horizontal alignment's type under a project-style name (n1.h_2 is one). */
package app.modifier;

public interface HorizontalAlignment {
}
