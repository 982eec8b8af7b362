/*
 * Value type for a single frame. The constants name the frame types that Multiplexer writes and
 * dispatches on.
 */
package app.mux

/**
 * One multiplexer frame. On the wire: type (1 byte), id (4 bytes), payload length (4 bytes), then
 * the payload. Stream frames: OPEN carries the target as a SOCKS address, DATA bytes, FIN the end
 * of the sender's data, RESET an abort, ACK (4-byte count) credit for bytes the reader consumed.
 * Datagram channels: OPEN_DATAGRAM, DATAGRAM (SOCKS address then the data), CLOSE_DATAGRAM.
 * TEXT carries a control message; PING and PONG (8-byte send time) measure the round trip.
 */
class Frame(@JvmField val type: Int, @JvmField val id: Int, @JvmField val payload: ByteArray) {
    /**
     * Type codes 1 to 11 go out as one byte. MAX_PAYLOAD is 1 shl 20, which is 1048576 bytes, and
     * the reader checks every length against it.
     */
    companion object {
        const val OPEN = 1
        const val DATA = 2
        const val FIN = 3
        const val RESET = 4
        const val ACK = 5
        const val OPEN_DATAGRAM = 6
        const val DATAGRAM = 7
        const val CLOSE_DATAGRAM = 8
        const val TEXT = 9
        const val PING = 10
        const val PONG = 11

        /** Frames larger than this are refused as a protocol error. */
        const val MAX_PAYLOAD = 1 shl 20
    }
}
