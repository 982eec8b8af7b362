/*
 * Sorts what arrives on the client's multiplexed connection by the current value of the shared
 * welcomeSeen flag, read again on each message. All four lateinit fields must be assigned before
 * any callback runs, or the first access throws UninitializedPropertyAccessException.
 */
package handshake

import app.mux.DatagramStream
import app.mux.MuxHandler
import app.mux.MuxStream
import app.tunnel.ErrorKind
import app.tunnel.TunnelClient
import com.garbenix.core.protocol.ProtocolJson
import control.ControlMessage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import kotlin.jvm.internal.Ref
import relay.SocksAddress

/**
 * The client's side of the multiplexer. Before the Welcome, control messages go to [queue] for
 * [TunnelClient.connect]; a close then reads as a Kick "closed". After it, a Kick records why the
 * tunnel ends. [done] is counted down when the tunnel closes.
 */
class ConnectContext : MuxHandler {
    lateinit var welcomeSeen: Ref.BooleanRef
    lateinit var queue: LinkedBlockingQueue<ControlMessage>
    lateinit var client: TunnelClient
    lateinit var done: CountDownLatch

    override fun onText(text: String) {
        val message = try {
            // Text that is not a valid control message is dropped, and the connection stays open.
            ProtocolJson.json.decodeFromString(ControlMessage.serializer(), text) as ControlMessage
        } catch (e: Exception) {
            return
        }
        if (!welcomeSeen.element) {
            queue.offer(message)
        } else if (message is com.garbenix.core.protocol.`Control$Kick`) {
            client.closeReason = message.reason
            client.failure = when (message.reason) {
                "revoked" -> ErrorKind.REVOKED
                "server_stopped" -> ErrorKind.SERVER_STOPPED
                else -> ErrorKind.KICKED
            }
        }
    }

    /**
     * Streams opened by the exit node are refused.
     */
    override fun onStream(stream: MuxStream, address: SocksAddress) = stream.sendReset()

    override fun onDatagramStream(stream: DatagramStream) = stream.close()

    override fun onClosed(cause: Throwable?) {
        // A reason already set by a Kick wins over the transport's cause.
        if (client.closeReason == null) client.closeReason = cause?.message
        if (!welcomeSeen.element) queue.offer(com.garbenix.core.protocol.`Control$Kick`("closed"))
        // Counted down last, so a thread waiting on done sees closeReason and failure already set.
        done.countDown()
    }
}
