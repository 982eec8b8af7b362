/* Stand-in: a composable lambda's type under a project-style name (j1.e_2 is one). */
package app.lambda;

public interface ComposableFunction {
}
