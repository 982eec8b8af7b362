/*
 * Copies a code that came with the launching intent into the code field, trimmed of surrounding
 * whitespace.
 */
package effects

import app.flow.g1_2

/** Puts a code that arrived with the intent into the code field. */
class IncomingCodeEffect(
    @JvmField val incomingCode: String?,
    @JvmField val code: g1_2,
    completion: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val incoming = incomingCode?.trim()
        // Null or blank input leaves the field as it was.
        if (!incoming.isNullOrEmpty()) code.setValue(incoming)
        return Unit
    }
}
