/* Stand-in: the layout node a modifier node is attached to, as far as the code asks it: its view configuration (48 dp touch targets, the platform's minimum). */
package node

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object LayoutNodes {
    class LayoutNode(val viewConfiguration: ViewConfiguration)

    private val attached = LayoutNode(object : ViewConfiguration {
        override val minimumTouchTargetSize = DpSize(Dp(48f), Dp(48f))
    })

    fun requireLayoutNode(node: Any): LayoutNode = attached
}
