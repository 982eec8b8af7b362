/* Stand-in: the toolkit's view configuration, real name: the smallest touch target, c() the long-press timeout in ms and e() the touch slop in px (the platform's). */
package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.ui.unit.DpSize

interface ViewConfiguration {
    val minimumTouchTargetSize: DpSize

    fun c(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()

    @Suppress("DEPRECATION")
    fun e(): Float = android.view.ViewConfiguration.getTouchSlop() * Resources.getSystem().displayMetrics.density
}
