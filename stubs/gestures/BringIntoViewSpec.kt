/* Stand-in: the toolkit's bring-into-view spec: how far to scroll so a span is in view. */
package gestures

/**
 * An empty open class in this stub, unlike Compose's BringIntoViewSpec, an interface whose
 * calculateScrollDistance says how far to scroll.
 */
open class BringIntoViewSpec
