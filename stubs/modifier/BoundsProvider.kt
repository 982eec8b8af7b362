/* Stand-in: what gives the bounds a bring-into-view request asks for (null when it has none). */
package modifier

fun interface BoundsProvider {
    fun bounds(): androidx.compose.ui.geometry.Rect?
}
