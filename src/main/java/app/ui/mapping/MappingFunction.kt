/*
 * Runs one of thirty lambda bodies on a single untyped argument, chosen by generatedIndex. Each
 * body casts p1 to the type it expects, so pairing an index with the wrong argument type throws
 * ClassCastException. The bodies cover a digit test, one-step ContextWrapper unwrapping,
 * navigation helpers, fade transitions, dispatcher filtering, a transition time update, and
 * converters between Compose geometry or unit types and AnimationVector1D/2D. The converters
 * mostly come in matching out-and-back pairs.
 */
package app.ui.mapping

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineDispatcher

/** Bodies of several small lambdas sharing one class; [generatedIndex] selects the body that runs. */
internal class MappingFunction(val generatedIndex: Int) : (Any?) -> Any? {

    /**
     * No state is shared between calls: each result depends only on generatedIndex and p1, and
     * bodies with nothing to return give Unit or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (generatedIndex) {
            0 -> {
                // Codes 48..57 are '0'..'9', so '7' (55) gives true, while '/' (47) and ':' (58)
                // give false.
                var value = (p1 as Char).code
                value > 47 && value < 58
            }

            1 -> {
                val context = p1 as Context
                val target: Context = context
                // Unwraps only one level and returns the base context, or null when the context is
                // not a ContextWrapper. A base context that is itself a wrapper is returned as is.
                val wrapper = target as? ContextWrapper
                wrapper?.baseContext
            }

            2 -> {
                // Performs the same single-level unwrap as case 1, written as one expression.
                val context = p1 as Context
                (context as? ContextWrapper)?.baseContext
            }

            3 -> NavigationState()

            // Null for a root graph, which has no parent.
            4 -> (p1 as NavDestination).parent
            5 -> {
                val destination = p1 as NavDestination
                // For a graph, looks up its start destination by id. Any destination that is not a
                // graph yields null.
                if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
            }
            6 -> {
                val navOptions = p1 as NavOptionsBuilder
                // With single-top set, navigating to the destination already on top reuses it
                // instead of pushing a duplicate entry.
                navOptions.launchSingleTop = true
                Unit
            }

            7 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics[SemanticsKeys.propertyKey] = SemanticsPropertyValue()
                Unit
            }

            8 -> {
                val offset = p1 as Offset
                // Offset.Unspecified has NaN components, so it maps to a shared sentinel vector
                // instead of carrying NaN into the animation.
                if (offset.isSpecified) {
                    AnimationVector2D(offset.x, offset.y)
                } else {
                    UnspecifiedAnimationVector2D
                }
            }

            9 -> {
                val vec2Value = p1 as AnimationVector2D
                // Inverse of case 8 for specified offsets.
                Offset(vec2Value.v1, vec2Value.v2)
            }

            // createSavedStateHandle needs the extras to carry the saved-state registry owner and
            // view-model store owner keys, and throws without them.
            10 -> NavHostOwner((p1 as CreationExtras).createSavedStateHandle())
            11 -> {
                // Uses a 700 ms duration, the same as the exit fade in case 13, so enter and exit
                // take equal time.
                fadeIn(animationSpec = tween(durationMillis = 700))
            }

            12 -> {
                // Requires the target state to be a back stack entry whose destination is a
                // Compose destination. The body always returns null.
                val destination = (p1 as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry
                val composeDestination = destination.destination as ComposeNavigator.Destination
                // walks the destination hierarchy without using its entries
                for (item in composeDestination.hierarchy) {
                }
                null
            }

            13 -> {
                fadeOut(animationSpec = tween(durationMillis = 700))
            }

            // The id is a string unique to this back stack entry, usable as a stable key.
            14 -> (p1 as NavBackStackEntry).id
            15 -> {
                val element = p1 as CoroutineContext.Element
                // Keeps only a dispatcher element and maps every other context element to null.
                if (element is CoroutineDispatcher) element else null
            }

            16 -> Unit

            17 -> {
                val animation = p1 as AnimationNode
                // Reads the time before and after the update, so the follow-up work runs only when
                // the engine changed it.
                val initialTime = animation.getTime()
                val engine = TransitionObservers.engine
                val lane = TransitionObservers.lane
                val map = animation.getMap()
                // Engine and lane come from TransitionObservers, so every node updated here shares
                // them.
                engine.update(animation, lane, map)
                val newTime = animation.getTime()
                if (initialTime != newTime) {
                    val tail = animation.getCurrentAnimation()
                    if (tail != null) {
                        // An animation that has already progressed past the new time is ended.
                        // Otherwise its duration is stretched to the new time.
                        if (tail.progress > newTime) {
                            animation.endCurrentAnimation()
                        } else {
                            tail.duration = newTime
                            if (tail.spec == null) {
                                val time = animation.getTime().toDouble()
                                val startFraction = tail.start.get(0)
                                val ratio = 1.0 - startFraction
                                // Without a spec, the share of time not yet covered becomes
                                // specDuration. For example, a start of 0.25 with a time of 800
                                // gives (1 − 0.25) × 800 = 600.
                                tail.specDuration = (ratio * time).roundToLong()
                            }
                        }
                    } else if (newTime != 0L) {
                        // With no running animation but a nonzero time, the node seeks to its
                        // current fraction. A time of zero leaves it untouched.
                        animation.seekToCurrentFraction()
                    }
                }
                Unit
            }

            18 -> {
                val block = p1 as Function0<kotlin.Unit>
                // Discards the block's result and returns Unit.
                block.invoke()
                Unit
            }

            19 -> {
                // Float to vector
                androidx.compose.animation.core.AnimationVector1D(p1 as Float)
            }
            20 -> {
                // Int to vector
                val intVal = p1 as Int
                androidx.compose.animation.core.AnimationVector1D(intVal.toFloat())
            }
            21 -> {
                // vector to Int
                val vector1D = p1 as AnimationVector1D
                // toInt truncates toward zero, so 2.7 becomes 2 and −2.7 becomes −2. An Int sent
                // through case 20 comes back exactly.
                vector1D.value.toInt()
            }
            22 -> {
                // Dp to vector
                val dp = p1 as androidx.compose.ui.unit.Dp
                // Takes the raw dp number with no density conversion, so 16.dp becomes 16f.
                androidx.compose.animation.core.AnimationVector1D(dp.value)
            }
            23 -> {
                // vector to Dp
                val vector1D = p1 as androidx.compose.animation.core.AnimationVector1D
                androidx.compose.ui.unit.Dp(vector1D.value)
            }
            24 -> {
                // DpOffset to vector
                val target = p1 as androidx.compose.ui.unit.DpOffset
                // x goes to v1 and y to v2; case 25 reads them back in the same order.
                val x = target.x.value
                val y = target.y.value
                AnimationVector2D(x, y)
            }
            25 -> {
                // vector to DpOffset
                val vec2Value = p1 as AnimationVector2D
                androidx.compose.ui.unit.DpOffset(
                    androidx.compose.ui.unit.Dp(vec2Value.v1),
                    androidx.compose.ui.unit.Dp(vec2Value.v2),
                )
            }
            26 -> {
                // Size to vector
                val target = p1 as Size
                // Width maps to v1 and height to v2, matching case 27.
                val width = target.width
                val height = target.height
                AnimationVector2D(width, height)
            }
            27 -> {
                // vector to Size
                val vec2Value = p1 as AnimationVector2D
                Size(vec2Value.v1, vec2Value.v2)
            }
            28 -> {
                // Offset to vector
                val target = p1 as Offset
                AnimationVector2D(target.x, target.y)
            }
            else -> {
                // vector to Offset
                val vec2Value = p1 as AnimationVector2D
                // Every index outside 0..28, including negative ones, lands here.
                Offset(vec2Value.v1, vec2Value.v2)
            }
        }
    }
}
