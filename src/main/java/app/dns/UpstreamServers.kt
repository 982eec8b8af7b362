/*
 * Holds the Source that reports the current DNS servers, plus a fixed fallback list built once.
 */
package app.dns

import java.net.InetAddress

/** The DNS servers the exit node asks when the platform resolver gives no answer. */
class UpstreamServers(@JvmField val source: Source) {
    /** Gives the servers in use now, e.g. those of the active network. */
    fun interface Source {
        fun snapshot(): List<InetAddress>
    }

    /**
     * Both fallbacks are IP literals, so getByName parses them without a lookup.
     */
    companion object {
        /** Public resolvers, asked only when the source names none. */
        @JvmField
        val DEFAULT: List<InetAddress> = listOf("1.1.1.1", "9.9.9.9").map { InetAddress.getByName(it) }
    }
}
