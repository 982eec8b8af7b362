/*
 * Adapts a multiplexed stream's chunks to InputStream reads, and acknowledges a chunk only when a
 * later read finds it used up.
 */
package tunnel

import app.mux.MuxStream
import java.io.InputStream

/** Reads a stream's data as an InputStream, acknowledging each chunk once it is used up. */
class SessionInputStream(private val stream: MuxStream) : InputStream() {
    private var chunk: ByteArray? = null
    private var position = 0

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xff
    }

    override fun read(target: ByteArray, offset: Int, length: Int): Int {
        var current = chunk
        // Empty chunks are skipped. For example, a 10-byte chunk read as 4 then 8 returns 4 and
        // then 6, and the next read acknowledges 10 before fetching more.
        while (current == null || position == current.size) {
            if (current != null) stream.acknowledge(current.size)
            current = stream.read() ?: return -1
            chunk = current
            position = 0
        }
        val count = minOf(length, current.size - position)
        System.arraycopy(current, position, target, offset, count)
        position += count
        return count
    }
}
