/*
 * Answers a DNS query with an empty reply built from the query's own bytes, so its ID and first
 * question come back unchanged.
 */
package packets

/** DNS answers made without asking anyone. */
object DnsReplies {
    /**
     * An answer to [query] with no records (RCODE 0, recursion available) that repeats its first
     * question; null when the query is too short to answer.
     */
    @JvmStatic
    fun emptyReply(query: ByteArray): ByteArray? {
        if (query.size < 12) return null
        val questions = (query[4].toInt() and 0xff) shl 8 or (query[5].toInt() and 0xff)
        var end = 12
        if (questions > 0) {
            while (end < query.size && query[end].toInt() != 0) {
                if (query[end].toInt() and 0xc0 != 0) return null
                // For the name a.b the walk goes 12, 14, 16 and stops on the zero byte. Adding 5
                // for that byte, the type and the class gives 21.
                end += (query[end].toInt() and 0xff) + 1
            }
            end += 5
            if (end > query.size) return null
        }
        // Anything after the first question is cut off, such as more questions or additional
        // records.
        val reply = query.copyOf(end)
        // QR set, opcode and RD kept; AA and TC cleared; RA set and RCODE 0.
        reply[2] = (0x80 or (query[2].toInt() and 0x79)).toByte()
        reply[3] = 0x80.toByte()
        reply[4] = 0
        reply[5] = if (questions > 0) 1 else 0
        for (i in 6 until 12) reply[i] = 0
        return reply
    }
}
