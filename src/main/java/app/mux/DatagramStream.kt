/*
 * One datagram channel of a Multiplexer. send writes the destination address ahead of the data in
 * a DATAGRAM frame. receive parses the source address off an incoming payload and hands the rest
 * to receiver. close and closedByPeer mark the channel closed and run onClose.
 */
package app.mux

import java.io.IOException
import java.nio.ByteBuffer
import relay.SocksAddress
import relay.SocksAddressFactory

/** A datagram channel of a [Multiplexer]: each datagram travels with a SOCKS address. */
class DatagramStream(@JvmField val id: Int, private val mux: Multiplexer) {
    @Volatile @JvmField var closed = false
    @Volatile @JvmField var lastActivity = System.currentTimeMillis()
    @Volatile @JvmField var receiver: TunnelReceiver? = null
    @Volatile @JvmField var onClose: (() -> Any?)? = null

    fun send(destination: SocksAddress, data: ByteArray, offset: Int, length: Int) {
        if (closed) return
        lastActivity = System.currentTimeMillis()
        // For example, a 100-byte datagram to an address that encodes in 7 bytes makes a 107-byte
        // payload.
        val payload = ByteBuffer.allocate(destination.encodedLength + length)
        destination.write(payload)
        payload.put(data, offset, length)
        mux.send(Frame(Frame.DATAGRAM, id, payload.array()))
    }

    fun close() {
        if (closed) return
        // remove(id, this) removes the entry only while it still maps to this channel.
        mux.channels.remove(id, this)
        try {
            mux.send(Frame(Frame.CLOSE_DATAGRAM, id, Multiplexer.EMPTY_BYTES))
        } catch (e: IOException) {
            // The multiplexer is gone, which closes the channel on both sides anyway.
        }
        closedByPeer()
    }

    internal fun receive(payload: ByteArray) {
        lastActivity = System.currentTimeMillis()
        val buffer = ByteBuffer.wrap(payload)
        val source = SocksAddressFactory.read(buffer)
        // With no receiver set, incoming datagrams are dropped, but lastActivity still advances.
        receiver?.send(source, payload, buffer.position(), buffer.remaining())
    }

    internal fun closedByPeer() {
        if (closed) return
        closed = true
        onClose?.invoke()
    }
}
