/*
 * Callbacks a multiplexer delivers: a text message, a new byte stream with its target address, a
 * datagram stream, and the end of the connection with an optional cause.
 */
package app.mux

import relay.SocksAddress

/** Receives what the peer of a [Multiplexer] opens and sends; called on the multiplexer's reader thread. */
interface MuxHandler {
    fun onText(text: String)

    fun onStream(stream: MuxStream, address: SocksAddress)

    fun onDatagramStream(stream: DatagramStream)

    fun onClosed(cause: Throwable?)
}
