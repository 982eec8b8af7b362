/*
 * Sends both encoding and decoding of control messages through the shared ProtocolJson instance,
 * so both ends of a link use one format.
 */
package control

import com.garbenix.core.protocol.ProtocolJson
import kotlinx.serialization.KSerializer

/**
 * A control message sent between a client and its exit node as one line of JSON. Its kinds are the
 * ones ProtocolJson lists, in that order: Hello, Info, Kick, PendingApproval, Rejected, Welcome.
 */
interface ControlMessage {
    /**
     * The returned serializer is untyped, so decoded values need a cast to ControlMessage.
     */
    companion object {
        /** The JSON text of a message, with its "type" name and every field. */
        fun encodeToString(message: ControlMessage): String = ProtocolJson.INSTANCE.encodeToString(message)

        /** The serializer that reads any control message back from its JSON text. */
        fun serializer(): KSerializer<*> = ProtocolJson.INSTANCE.serializer()
    }
}
