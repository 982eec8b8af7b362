/* Stand-in: a composition local's type under a project-style name (app.flow.h3_2 is one). */
package app.flow;

public interface CompositionLocal {
}
