/*
 * Opens a socket from the given factory and runs the relay's HTTP upgrade handshake on it. The
 * socket comes back with its read timeout cleared once the relay agrees; dial only turns a header
 * list into a map for connect.
 */
package relay

import java.io.IOException
import java.io.InputStream
import java.net.Socket

/**
 * Opens a connection through the relay. The request is an HTTP upgrade carrying the X-YB-* headers
 * (role, session, and for the exit node its secret and the connection id); a 101 answer hands the
 * socket over to the caller, any other answer becomes a [RelayException] with the relay's
 * X-YB-Error code.
 */
object Dialer {
    @JvmStatic
    fun dial(address: RelayAddress, headers: List<Pair<String, String>>, sockets: RelayClientFactory, timeoutSeconds: Int): Socket =
        connect(address, headers.toMap(), sockets, timeoutSeconds)

    @JvmStatic
    fun connect(address: RelayAddress, headers: Map<*, *>, sockets: RelayClientFactory, timeoutSeconds: Int): Socket {
        val socket = sockets.open(address, timeoutSeconds * 1000)
        try {
            // The connect timeout also limits each read of the handshake, so a silent relay fails
            // instead of hanging.
            socket.soTimeout = timeoutSeconds * 1000
            val request = StringBuilder("GET /v1/relay HTTP/1.1\r\nHost: ${address.authority()}\r\n")
                .append("Connection: Upgrade\r\nUpgrade: yb-relay\r\n")
            for ((name, value) in headers) request.append(name).append(": ").append(value).append("\r\n")
            val output = socket.getOutputStream()
            output.write(request.append("\r\n").toString().toByteArray(Charsets.UTF_8))
            output.flush()
            val input = socket.getInputStream()
            val status = readLine(input)
            val fields = HashMap<String, String>()
            while (true) {
                val line = readLine(input)
                if (line.isEmpty()) break
                // Names are lower-cased for lookup. A line without a colon stores an empty value
                // under the whole line.
                fields[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':', "").trim()
            }
            // For "HTTP/1.1 101 Switching Protocols" the second word is "101". A status line with
            // fewer words also fails here.
            if (status.split(' ').getOrNull(1) != "101") {
                throw RelayException(fields["x-yb-error"] ?: "http_error", "relay answered: $status")
            }
            socket.soTimeout = 0
            return socket
        } catch (e: Exception) {
            // Any failure closes the socket before it propagates, the relay's refusal included.
            socket.close()
            throw e
        }
    }

    /** One header line without its CR LF; reads byte by byte so nothing after the headers is consumed. */
    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val b = input.read()
            if (b < 0) throw IOException("relay closed the connection")
            if (b == '\n'.code) return line.toString().trimEnd('\r')
            // The check runs before the byte is appended, so a line can reach 8193 characters
            // before this throws.
            if (line.length > 8192) throw IOException("relay header too long")
            line.append(b.toChar())
        }
    }
}
