/*
 * Frames the connection with a 9-byte header of type, id and length, and routes traffic by id. The
 * reader thread creates streams on OPEN and channels on OPEN_DATAGRAM, passes their data, and
 * drops them on RESET and CLOSE_DATAGRAM. Any thread may send, serialised by the write lock.
 * startThreads must be called once after construction. The first failure on either side closes
 * everything: streams are reset and channels closed before onClose and the handler run.
 */
package app.mux

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import relay.SocksAddressFactory
import util.AppLogger

/**
 * Carries streams, datagram channels and control text over one connection (the TLS socket to the
 * peer). A reader thread dispatches incoming frames; a ping thread keeps the link busy every
 * [PING_INTERVAL_MS] and measures [rtt]. [onClose] runs once when the multiplexer closes.
 */
class Multiplexer(
    input: InputStream,
    output: OutputStream,
    private val handler: MuxHandler,
    private val name: String,
    private val onClose: () -> Any?,
) {
    /**
     * Both directions are buffered at 16 KiB, and each frame is flushed on its own, so no frame
     * waits in the buffer.
     */
    private val input = DataInputStream(BufferedInputStream(input, 16384))
    private val output = DataOutputStream(BufferedOutputStream(output, 16384))
    /**
     * writeLock keeps one frame's header and payload together when several threads send at once.
     */
    private val writeLock = Any()

    /**
     * closed changes only once, from false to true, inside close.
     */
    @JvmField val closed = AtomicBoolean()
    @JvmField val nextId = AtomicInteger(1)
    @JvmField val streams = ConcurrentHashMap<Int, MuxStream>()
    @JvmField val channels = ConcurrentHashMap<Int, DatagramStream>()
    @JvmField val bytesReceived = AtomicLong()
    @JvmField val bytesWritten = AtomicLong()

    /** Last measured round trip in milliseconds, -1 before the first answer. */
    @Volatile
    @JvmField
    var rtt = -1L

    fun startThreads() {
        AppLogger.startThread("mux-$name") { readLoop() }
        AppLogger.startThread("mux-ping-$name") { pingLoop() }
    }

    fun send(frame: Frame) {
        if (closed.get()) throw IOException("tunnel is closed")
        try {
            synchronized(writeLock) {
                output.writeByte(frame.type)
                output.writeInt(frame.id)
                output.writeInt(frame.payload.size)
                output.write(frame.payload)
                output.flush()
            }
        } catch (e: IOException) {
            // A write failure closes the whole multiplexer before the exception reaches the
            // caller.
            close(e)
            throw e
        }
        if (frame.type == Frame.DATA || frame.type == Frame.DATAGRAM) bytesWritten.addAndGet(frame.payload.size.toLong())
    }

    /** Sends a control message as text. */
    fun sendError(text: String) = send(Frame(Frame.TEXT, 0, text.toByteArray(Charsets.UTF_8)))

    fun close(cause: Throwable?) {
        // compareAndSet lets only the first caller, on any thread, run the teardown. Later calls
        // return at once.
        if (!closed.compareAndSet(false, true)) return
        // Streams get receiveReset and channels closedByPeer before each map is cleared and before
        // onClose runs.
        streams.values.forEach { it.receiveReset() }
        streams.clear()
        channels.values.forEach { it.closedByPeer() }
        channels.clear()
        try {
            onClose()
        } catch (e: Exception) {
            AppLogger.warn("mux", "close callback failed", e)
        }
        handler.onClosed(cause)
    }

    private fun readLoop() {
        var cause: Throwable? = null
        try {
            // Frames are handled one after another on this thread, so handlers see them in order
            // and a slow handler delays every later frame.
            while (!closed.get()) {
                val type = input.readUnsignedByte()
                val id = input.readInt()
                val length = input.readInt()
                // The length is checked before allocating, so no frame can make the reader
                // allocate more than MAX_PAYLOAD bytes. A negative length also ends the loop.
                if (length < 0 || length > Frame.MAX_PAYLOAD) throw IOException("bad frame length $length")
                val payload = if (length == 0) EMPTY_BYTES else ByteArray(length).also { input.readFully(it) }
                dispatch(type, id, payload)
            }
        } catch (e: Throwable) {
            cause = e
        }
        close(cause)
    }

    private fun dispatch(type: Int, id: Int, payload: ByteArray) {
        when (type) {
            Frame.OPEN -> {
                val address = SocksAddressFactory.read(ByteBuffer.wrap(payload))
                val stream = MuxStream(id, this)
                streams[id] = stream
                handler.onStream(stream, address)
            }
            Frame.DATA -> {
                bytesReceived.addAndGet(payload.size.toLong())
                // Frames for unknown ids are ignored, but DATA and DATAGRAM payloads still count
                // toward bytesReceived.
                streams[id]?.receive(payload)
            }
            Frame.FIN -> streams[id]?.receiveFin()
            Frame.RESET -> streams.remove(id)?.receiveReset()
            Frame.ACK -> streams[id]?.credit(ByteBuffer.wrap(payload).int)
            Frame.OPEN_DATAGRAM -> {
                val channel = DatagramStream(id, this)
                channels[id] = channel
                handler.onDatagramStream(channel)
            }
            Frame.DATAGRAM -> {
                bytesReceived.addAndGet(payload.size.toLong())
                channels[id]?.receive(payload)
            }
            Frame.CLOSE_DATAGRAM -> channels.remove(id)?.closedByPeer()
            Frame.TEXT -> handler.onText(String(payload, Charsets.UTF_8))
            // PING is answered with the same payload, so the peer measures its round trip against
            // its own send time.
            Frame.PING -> send(Frame(Frame.PONG, 0, payload))
            // For example, a ping sent at 1000 and answered at 1042 gives an rtt of 42 ms.
            Frame.PONG -> rtt = System.currentTimeMillis() - ByteBuffer.wrap(payload).long
        }
    }

    private fun pingLoop() {
        try {
            while (!closed.get()) {
                send(Frame(Frame.PING, 0, ByteBuffer.allocate(8).putLong(System.currentTimeMillis()).array()))
                Thread.sleep(PING_INTERVAL_MS)
            }
        } catch (e: Exception) {
            // A failed send has closed the multiplexer already.
        }
    }

    companion object {
        @JvmField val EMPTY_BYTES = ByteArray(0)

        const val PING_INTERVAL_MS = 15_000L

        /** Closes [mux] from another thread, so a handler may call it while its frame is being handled. */
        @JvmStatic
        fun launchClose(mux: Multiplexer) {
            // Each call starts a new thread, and the compareAndSet in close makes any extra call
            // return at once.
            AppLogger.startThread("mux-close") { mux.close(null) }
        }
    }
}
