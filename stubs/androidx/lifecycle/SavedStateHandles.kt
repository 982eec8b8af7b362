/* Stand-in: createSavedStateHandle, real name: the saved values the extras carry (the navigation stand-in's entries have no saved-state owner). */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This copies the extras' values, unlike AndroidX, which throws unless the extras carry the owners
 * it needs.
 */
fun CreationExtras.createSavedStateHandle(): MutableMap<String, Any?> = LinkedHashMap(values)
