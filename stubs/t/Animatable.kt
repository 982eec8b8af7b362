/* Stand-in: the toolkit's Animatable: a float value animated toward targets (the stand-in draws no frames between). */
package t

/**
 * Value is a plain var here, while the toolkit's Animatable exposes it read-only.
 */
class Animatable(var value: Float)
