/* Stand-in: the spring an offset animation uses; the stand-in's animations end at once, so it carries no figures. */
package motion

object MotionSpecs {
    val offsetSpring: Any? = null
}
