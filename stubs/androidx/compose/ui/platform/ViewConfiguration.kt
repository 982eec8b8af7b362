/* Stand-in: the toolkit's view configuration, real name: the smallest touch target. */
package androidx.compose.ui.platform

import androidx.compose.ui.unit.DpSize

interface ViewConfiguration {
    val minimumTouchTargetSize: DpSize
}
