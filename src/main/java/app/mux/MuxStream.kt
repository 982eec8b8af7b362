/*
 * Carries one stream's data in both directions over a shared multiplexer. The multiplexer feeds it
 * through receive, receiveFin, receiveReset and credit. The user calls read and acknowledge on the
 * inbound side, and write, finish and sendReset on the outbound side. One lock guards the send
 * window and the two finish flags, while inbound data waits in an unbounded queue that read
 * drains. The stream removes itself from mux.streams once it is reset, or once both sides have
 * sent FIN.
 */
package app.mux

import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue

/**
 * One stream of a [Multiplexer]. Incoming data is read chunk by chunk and acknowledged once used;
 * the sender never has more than [WINDOW] unacknowledged bytes in flight.
 */
class MuxStream(@JvmField val id: Int, private val mux: Multiplexer) {
    private val incoming = LinkedBlockingQueue<ByteArray>()
    private val lock = Object()
    private var sendWindow = WINDOW
    private var finSent = false
    private var finReceived = false

    /** True once the stream was reset or both sides have finished. */
    @Volatile
    var closed = false
        private set

    /** The next chunk of data, or null at the end of the peer's data; throws if the stream was reset. */
    fun read(): ByteArray? {
        // END and RESET_MARK are separate empty arrays matched by identity, so a data chunk of
        // length zero is never taken for either. Putting the marker back makes every later read
        // see the same end or reset.
        val chunk = incoming.take()
        if (chunk === END || chunk === RESET_MARK) {
            incoming.put(chunk)
            if (chunk === RESET_MARK) throw IOException("stream reset")
            return null
        }
        return chunk
    }

    /** Gives the peer credit for [count] bytes that were read and used. */
    fun acknowledge(count: Int) {
        // The count travels as four big-endian bytes, which is ByteBuffer's default order. A zero
        // or negative count, or a closed stream, sends nothing.
        if (count > 0 && !closed) mux.send(Frame(Frame.ACK, id, ByteBuffer.allocate(4).putInt(count).array()))
    }

    fun write(length: Int, data: ByteArray) {
        var offset = 0
        while (offset < length) {
            var size: Int
            synchronized(lock) {
                while (sendWindow <= 0 && !closed) lock.wait()
                if (closed) throw IOException("stream closed")
                // Example: writing 40000 bytes with the full window gives pieces of 16384, 16384
                // and 7232. With only 10000 bytes of window left, the first piece is 10000 and the
                // loop then waits for credit.
                size = minOf(CHUNK, length - offset, sendWindow)
                sendWindow -= size
            }
            // The frame is sent outside the lock, so credit and reset can run meanwhile. If closed
            // turns true mid-write, earlier pieces stay sent and the next loop turn throws.
            mux.send(Frame(Frame.DATA, id, data.copyOfRange(offset, offset + size)))
            offset += size
        }
    }

    /** Ends this side's data; the peer may still send. */
    fun finish() {
        mux.send(Frame(Frame.FIN, id, Multiplexer.EMPTY_BYTES))
        synchronized(lock) { finSent = true }
        removeWhenDone()
    }

    fun sendReset() {
        // Going through receiveReset before sending the frame also wakes blocked writers and ends
        // pending reads on this side.
        if (closed) return
        receiveReset()
        mux.streams.remove(id, this)
        try {
            mux.send(Frame(Frame.RESET, id, Multiplexer.EMPTY_BYTES))
        } catch (e: IOException) {
            // The multiplexer is gone, which ends the stream on both sides anyway.
        }
    }

    internal fun receive(data: ByteArray) {
        // Data that arrives after close is dropped rather than queued behind the reset marker.
        if (!closed) incoming.put(data)
    }

    internal fun receiveFin() {
        synchronized(lock) { finReceived = true }
        removeWhenDone()
        // END is queued after all earlier data, so read returns every chunk already queued before
        // it reports the end with null.
        incoming.put(END)
    }

    internal fun receiveReset() {
        synchronized(lock) {
            closed = true
            lock.notifyAll()
        }
        incoming.put(RESET_MARK)
    }

    internal fun credit(count: Int) {
        synchronized(lock) {
            sendWindow += count
            lock.notifyAll()
        }
    }

    private fun removeWhenDone() {
        synchronized(lock) {
            // The stream closes only when both FIN flags are set; one side's finish alone keeps
            // the other direction open.
            if (!finSent || !finReceived) return
            closed = true
        }
        mux.streams.remove(id, this)
    }

    companion object {
        /**
         * WINDOW is 262144 bytes and CHUNK is 16384, so at most 16 full chunks are unacknowledged
         * at once.
         */
        const val WINDOW = 256 * 1024
        const val CHUNK = 16 * 1024
        private val END = ByteArray(0)
        private val RESET_MARK = ByteArray(0)
    }
}
