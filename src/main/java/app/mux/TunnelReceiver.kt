/*
 * One callback that hands a single datagram, given as a slice of data, to its receiver.
 */
package app.mux

import relay.SocksAddress

/** Where the datagrams arriving on a [DatagramStream] go: [destination] is the address carried with them. */
interface TunnelReceiver {
    fun send(destination: SocksAddress, data: ByteArray, offset: Int, length: Int)
}
