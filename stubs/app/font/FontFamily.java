/* Stand-in: a font family's type under a project-style name (a3.o_2 is one). */
package app.font;

public interface FontFamily {
}
