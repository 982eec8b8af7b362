/* Stand-in: the composition-local map under its project-style name. */
package app.flow;

public interface CompositionContext {
}
