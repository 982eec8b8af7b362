/*
 * Runs one client-side relay tunnel: connect dials the relay with join headers, wraps the socket
 * in TLS built from the trust store and the code's fingerprint, and starts a Multiplexer. It then
 * sends a Hello and waits on a queue for control messages until Welcome, Rejected, Kick or the
 * approval deadline. After Welcome, connect blocks on a latch for the life of the tunnel, while
 * other threads call openStream and openDatagram on the published session. Those calls only work
 * while session is set and status is CONNECTED, so session and status are volatile and are shared
 * across threads.
 */
package app.tunnel

import app.identity.IdentityBundle
import app.mux.DatagramStream
import app.mux.Frame
import app.mux.Multiplexer
import app.mux.MuxStream
import app.ui.StatusListener
import com.garbenix.core.protocol.`Control$Hello` as Hello
import com.garbenix.core.protocol.`Control$Kick` as Kick
import com.garbenix.core.protocol.`Control$Rejected` as Rejected
import com.garbenix.core.protocol.`Control$Welcome` as Welcome
import connect.code.ConnectionCode
import control.ControlMessage
import control.PendingApproval
import handshake.ConnectContext
import relay.Dialer
import relay.RelayAddress
import relay.RelayClientDefaults
import relay.SocksAddress
import tls.TlsSupport
import util.Base64Codec
import util.AppLogger
import java.io.IOException
import java.nio.ByteBuffer
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLSocket
import kotlin.jvm.internal.Ref

/** One client-mode relay tunnel: connect once, then open streams on it. */
class TunnelClient(
    private val config: ConnectionCode,
    private val trustStore: IdentityBundle,
    private val clientName: String,
    private val strictMode: Boolean,
    private val statusListener: StatusListener,
) {
    val lock = Object()

    @Volatile
    @JvmField var session: Multiplexer? = null

    @Volatile
    var cancelled = false

    @Volatile
    var failure: ErrorKind? = null

    @Volatile
    var closeReason: String? = null

    val bytesSent = AtomicLong()
    val bytesReceived = AtomicLong()

    @Volatile
    var status = ClientStatus(ConnectionPhase.IDLE, config.label, null, false, null, null, 0, 0L, 0L)

    /**
     * Connects and blocks until the tunnel ends; returns the connected time.
     */
    fun connect(address: RelayAddress): Long {
        // Cleared for each attempt so a new connect starts with no failure or close reason left
        // over from an earlier run.
        failure = null
        closeReason = null
        var raw: Socket? = null
        try {
            val headers = listOf("X-YB-Role" to "join", "X-YB-Session" to config.relayName)
            raw = Dialer.dial(address, headers, RelayClientDefaults.DEFAULT_SOCKETS, 8)
            // Short read timeout only for the TLS handshake; it is raised to 45 seconds once the
            // handshake succeeds.
            raw.soTimeout = 20_000
            val ssl = TlsSupport.createContext(trustStore, config.fingerprint)
                .socketFactory.createSocket(raw, "relay-peer.example", raw.port, true) as SSLSocket
            TlsSupport.configure(ssl)
            ssl.useClientMode = true
            // The handshake is run here, before the Multiplexer exists, so a TLS failure is thrown
            // into the catch below, which closes the raw socket.
            ssl.startHandshake()
            ssl.soTimeout = 45_000
            // The loop below reads only this queue and waits only on this latch; both reach the
            // Multiplexer solely through the context.
            val approval = LinkedBlockingQueue<ControlMessage>()
            val welcomed = CountDownLatch(1)
            val context = ConnectContext()
            context.welcomeSeen = Ref.BooleanRef()
            context.queue = approval
            context.client = this
            context.done = welcomed
            val mux = Multiplexer(
                ssl.inputStream,
                ssl.outputStream,
                context,
                "cli",
            ) { AppLogger.closeQuietly(ssl) }
            mux.startThreads()
            // Cancellation is checked after the threads start; a cancelled attempt closes the mux
            // and returns 0 without publishing it as session.
            if (cancelled) {
                mux.close(null)
                return 0L
            }
            session = mux
            mux.sendError(ControlMessage.encodeToString(Hello(clientName, Base64Codec.encode(config.token))))
            // The deadline is fixed once, and PendingApproval does not extend it. For example, if
            // Pending arrives at 100 s, the next poll waits at most 50 s.
            val deadline = System.currentTimeMillis() + APPROVAL_TIMEOUT_MS
            while (true) {
                val remaining = deadline - System.currentTimeMillis()
                // A deadline that has already passed is treated like a poll timeout, so the loop
                // cannot spin after time runs out.
                val message = if (remaining > 0) approval.poll(remaining, TimeUnit.MILLISECONDS) else null
                if (message == null) {
                    mux.close(null)
                    throw ConnectionException(ErrorKind.APPROVAL_TIMEOUT, "The server owner did not answer")
                }
                when (message) {
                    is PendingApproval -> updateStatus(
                        ClientStatus.copy(status, ConnectionPhase.WAITING_APPROVAL, null, false, null, null, 0, 0L, 460)
                    )
                    is Welcome -> {
                        context.welcomeSeen.element = true
                        val start = System.currentTimeMillis()
                        // The new status shows the server name in place of the code label and
                        // records the start time used for the return value.
                        updateStatus(ClientStatus(ConnectionPhase.CONNECTED, message.serverName, message.publicIp, message.ipv6, null, null, 0, start, 0L))
                        AppLogger.info(TAG, "tunnel up to ${message.serverName} (exit ${message.publicIp ?: "?"})")
                        // Blocks for the whole tunnel lifetime; the byte counts and elapsed time
                        // below are taken only after the latch opens.
                        welcomed.await()
                        // Added rather than assigned, so across repeated connect calls these
                        // totals build up over every tunnel.
                        bytesSent.addAndGet(mux.bytesWritten.get())
                        bytesReceived.addAndGet(mux.bytesReceived.get())
                        session = null
                        return System.currentTimeMillis() - start
                    }
                    is Rejected -> {
                        mux.close(null)
                        // Known reason strings map to their own ErrorKind; any other reason
                        // becomes REJECTED.
                        val kind = when (message.reason) {
                            "invalid_code" -> ErrorKind.INVALID_CODE
                            "server_stopped" -> ErrorKind.SERVER_STOPPED
                            "approval_timeout" -> ErrorKind.APPROVAL_TIMEOUT
                            else -> ErrorKind.REJECTED
                        }
                        throw ConnectionException(kind, message.reason)
                    }
                    is Kick -> {
                        mux.close(null)
                        // A stop or close kicked during setup is raised as a plain IOException,
                        // with closeReason if one was set, instead of a ConnectionException.
                        if (message.reason == "server_stopped" || message.reason == "closed") {
                            throw IOException(closeReason ?: "Tunnel closed during setup")
                        }
                        throw ConnectionException(ErrorKind.KICKED, message.reason)
                    }
                }
            }
        } catch (e: Exception) {
            // Also runs for the exceptions thrown above; it closes the published mux with the
            // cause, then the raw socket, and rethrows.
            session?.close(e)
            session = null
            AppLogger.closeQuietly(raw)
            throw e
        }
    }

    /** Opens a stream to [target] over the tunnel. */
    @Throws(IOException::class)
    fun openStream(target: SocksAddress): MuxStream {
        val mux = session ?: throw IOException("not connected")
        if (status.phase != ConnectionPhase.CONNECTED) throw IOException("not connected")
        if (mux.closed.get()) throw IOException("tunnel is closed")
        // Ids advance by 2, so every id from this counter keeps the parity of its start (for
        // example 1, 3, 5).
        val id = mux.nextId.getAndAdd(2)
        val stream = MuxStream(id, mux)
        // The stream is put in the map before its open frame is sent.
        mux.streams.put(id, stream)
        // The buffer is sized exactly to the encoded address, so the whole array forms the frame
        // payload.
        val payload = ByteBuffer.allocate(target.encodedLength)
        target.write(payload)
        // Frame type 1 opens a stream.
        mux.send(Frame(1, id, payload.array()))
        return stream
    }

    @Throws(IOException::class)
    fun openDatagram(): DatagramStream {
        val mux = session ?: throw IOException("not connected")
        if (status.phase != ConnectionPhase.CONNECTED) throw IOException("not connected")
        if (mux.closed.get()) throw IOException("tunnel is closed")
        val id = mux.nextId.getAndAdd(2)
        val channel = DatagramStream(id, mux)
        mux.channels[id] = channel
        // Frame type 6 opens a datagram channel.
        mux.send(Frame(6, id, Multiplexer.EMPTY_BYTES))
        return channel
    }

    fun wakeWaiters() {
        synchronized(lock) { lock.notifyAll() }
    }

    /**
     * The status is stored before the listener is called; a listener exception is only logged, so
     * it cannot abort connect.
     */
    fun updateStatus(value: ClientStatus) {
        status = value
        try {
            statusListener.onStatus(value)
        } catch (e: Exception) {
            AppLogger.warn(TAG, "status listener failed", e)
        }
    }

    companion object {
        private const val TAG = "client"

        /** Total time to wait for the server owner's answer. */
        private const val APPROVAL_TIMEOUT_MS = 150_000L

        /**
         * Backoff steps in milliseconds: they double from 1 s to 8 s, then go to 15 s and 30 s.
         */
        val RETRY_DELAYS_MS = longArrayOf(1_000, 2_000, 4_000, 8_000, 15_000, 30_000)
    }
}
