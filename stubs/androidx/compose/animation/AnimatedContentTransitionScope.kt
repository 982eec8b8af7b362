/* Stand-in: the toolkit's animated-content scope, real name: the state being animated to. */
package androidx.compose.animation

interface AnimatedContentTransitionScope<S> {
    val targetState: S
}
