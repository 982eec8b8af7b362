/* Stand-in: the extras a view model is created with, real name (reached only through the navigation stand-in, which has no view-model owners). */
package androidx.lifecycle.viewmodel

open class CreationExtras {
    @JvmField
    val values = LinkedHashMap<String, Any?>()
}
