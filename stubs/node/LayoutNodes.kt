/* Stand-in: the layout node a modifier node is attached to, as far as the code asks it: its view configuration (48 dp touch targets, the platform's minimum) and density (z, the screen's). */
package node

import android.content.res.Resources
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object LayoutNodes {
    class LayoutNode(val viewConfiguration: ViewConfiguration) {
        @JvmField
        val z: i3.c_2 = i3.c_2 { dp -> Math.round(dp * Resources.getSystem().displayMetrics.density) }
    }

    private val attached = LayoutNode(object : ViewConfiguration {
        override val minimumTouchTargetSize = DpSize(Dp(48f), Dp(48f))
    })

    /**
     * Every node gets one shared layout node; Compose gives each its own.
     */
    fun requireLayoutNode(node: Any): LayoutNode = attached
}
