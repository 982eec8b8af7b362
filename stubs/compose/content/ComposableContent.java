/* Stand-in: a composable content lambda (composer, changed) under a project-style name; j1.e_2 is one. */
package compose.content;

public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}
