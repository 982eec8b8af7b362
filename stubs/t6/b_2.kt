/* Stand-in: Kotlin's DeepRecursiveScope, as the JSON tree reader uses it, under the scrambled name; it is the real type. */
package t6

import kotlinx.serialization.json.JsonElement

typealias b_2 = DeepRecursiveScope<Unit, JsonElement>
