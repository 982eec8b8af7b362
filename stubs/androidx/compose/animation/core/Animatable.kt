/* Stand-in: the toolkit's Animatable, real name: animateTo sets the target at once (the stand-in draws no frames between). */
package androidx.compose.animation.core

class Animatable<T, V>(var value: T) {
    suspend fun animateTo(targetValue: T, animationSpec: Any?) {
        // Sets the value at once; Compose's Animatable steps it over frames.
        value = targetValue
    }
}
