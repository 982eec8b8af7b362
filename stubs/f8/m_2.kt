/* Stand-in: kotlinx-serialization-json's JSON element under the scrambled name; it is the real type. */
package f8

typealias m_2 = kotlinx.serialization.json.JsonElement
