/*
 * Chooses by operation one of several unrelated jobs, run on three captured values. Some are
 * composition helpers: running movable content with a swapped change list, building a lazy list
 * provider, tracing a slot group, and handling bring-into-view rectangles and requests. Others
 * handle exit-node sessions: draining a client connection, copying a mux stream into a socket, and
 * serving DNS or a TCP connection for a session. The rest are UI actions: clipboard import,
 * copying logs and sharing. Only reference outlives a call, and only operation 0 reads it.
 */
package app.flow

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import changelist.ChangeList
import changelist.Operations
import checks.throwIllegalStateException
import com.garbenix.vpn.R
import app.vpn.ui.copyToClipboard
import app.dns.ConnectionComparator
import app.dns.DnsProxy
import gestures.BringIntoViewSpec
import gestures.ContentInViewNode
import gestures.UpdatableAnimationState
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.net.DatagramSocket
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import lazylayout.NearestRangeKeyIndexMap
import lazylist.LazyItemScopeImpl
import lazylist.LazyListIntervalContent
import lazylist.LazyListItemProviderImpl
import lazylist.LazyListState
import app.vpn.state.ServerUiState
import modifier.BoundsProvider
import relay.SocksAddress
import relocation.BringIntoViewResponderNode
import routing.isTunnelAddress
import tasks.TransformTask
import tooling.TraceLocation
import tracing.groupTrace
import tunnel.SessionInputStream
import app.mux.MuxStream
import app.mux.MuxRelay
import uilayout.LayoutCoordinates
import unit.sizesEqual
import util.closeQuietly

// Bundles several small tasks; [operation] selects which one runs on the captured values.
class TripleDispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val operation: Int,
) : app.functions.Function0 {

    /**
     * This form selects operation 0, which runs the reference's content.
     */
    constructor(
        composer: ComposerImpl,
        changeList: ChangeList,
        reader: SlotReader,
        reference: ContentReference,
    ) : this(composer, changeList, reader, 0) {
        this.reference = reference
    }

    /**
     * Operation 0 needs a fourth value, so it is kept outside the three slots. Only the secondary
     * constructor sets it, and reference!! throws NullPointerException if operation 0 was built
     * without it.
     */
    private var reference: ContentReference? = null

    override fun invoke(): Any? {
        // Each branch casts first, second and third to the types it expects. A mismatch throws
        // ClassCastException.
        when (operation) {
            // Runs movable content against the given change list and slot reader, then puts the
            // composer's previous state back.
            0 -> {
                val composer = first as ComposerImpl
                val changeList = second as ChangeList
                val reader = third as SlotReader
                // writer is read once, so the restores in the finally blocks target the same
                // writer that the swap changed.
                val writer = composer.changeListWriter
                val previous = writer.changeList
                // The nested finally blocks restore the change list, reader, overrides, provider
                // updates and root flag in reverse order, even when the body throws.
                try {
                    writer.changeList = changeList
                    val savedSink = composer.reader
                    val savedData = composer.nodeCountOverrides
                    val savedSupp = composer.providerUpdates
                    // Overrides and provider updates are cleared so the nested body starts with
                    // neither.
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.reader = reader
                        val savedRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            // the referenced content runs with the swapped change list and reader
                            composer.invokeMovableContent(reference!!)
                        } finally {
                            writer.implicitRootStart = savedRootStart
                        }
                    } finally {
                        composer.reader = savedSink
                        composer.nodeCountOverrides = savedData
                        composer.providerUpdates = savedSupp
                    }
                } finally {
                    writer.changeList = previous
                }
            }
            // Builds the lazy list's item provider from the derived content, the list state and
            // the item scope.
            1 -> {
                val lazy = first as DerivedState<*>
                val node = second as LazyListState
                val nodeStateDelegate = third as LazyItemScopeImpl
                // lazy.value is read once per call and must be a LazyListIntervalContent. The key
                // map and the provider both use that same content.
                val content = lazy.value as LazyListIntervalContent
                // The key-to-index map covers only the nearest range, not the whole content.
                val keyIndexMap = NearestRangeKeyIndexMap(
                    node.scrollPosition.nearestRangeState.value as IntRange,
                    content
                )
                // Every call builds a new map and provider, and nothing is cached in this task.
                return LazyListItemProviderImpl(node, content, nodeStateDelegate, keyIndexMap)
            }
            // Moves the slot writer to the anchor, then joins that group's trace with the
            // operations trace.
            2 -> {
                val context = first as Anchor?
                val root = second as SlotWriter
                val rule = third as Operations
                // A null anchor leaves the writer at its current group.
                if (context != null) {
                    // advanceBy takes a relative distance, so the current group is subtracted from
                    // the anchor index.
                    root.advanceBy(root.anchorIndex(context) - root.currentGroup)
                }
                // currentGroup now equals the anchor's index. For example, anchor index 12 with
                // current group 5 advances by 7.
                val rootnode = root.currentGroup
                val trace = groupTrace(root, null, rootnode, null)
                val index = trace.lastOrNull()?.index
                // When the group trace is empty, index is null and rule.trace receives null.
                var nodes = rule.trace(index)
                // The replacement happens only when there is a group index and at least one
                // operation entry.
                if (index != null && nodes.isNotEmpty()) {
                    // the first operation entry is replaced by one pointing at the group's index
                    nodes = listOf(TraceLocation(null, index)) + nodes.drop(1)
                }
                // The group trace entries come first, followed by the operation entries.
                return trace + nodes
            }
            // Returns the request's rectangle inside this node, moved by the scroll node's
            // relocation offset, or null.
            3 -> {
                val responderNode = first as BringIntoViewResponderNode
                val request = second as LayoutCoordinates
                // A null local rectangle makes the operation return null without checking the
                // viewport.
                return BringIntoViewResponderNode.localRectOf(responderNode, request, third as BoundsProvider)?.let { rect ->
                    val node = responderNode.scrollNode
                    // A zero viewport size means the scroll node has not been placed yet, so this
                    // throws instead of computing an offset.
                    if (sizesEqual(node.viewportSize, 0L)) {
                        throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flips the sign of both packed offset components
                    rect.translate(node.relocationOffset(rect, node.viewportSize) xor -0x7fffffff80000000L)
                }
            }
            // Ties a datagram socket's lifetime to a client TCP connection.
            4 -> {
                val clientSocket = first as Socket
                val clientIn = second as DataInputStream
                val targetChannel = third as DatagramSocket
                try {
                    // A timeout of 0 makes read() block with no limit. The loop drains the client
                    // until end of stream (-1) or an error.
                    clientSocket.soTimeout = 0  // Remove timeout
                    while (clientIn.read() >= 0) {}
                } catch (e: Exception) {}
                // The datagram socket lives only as long as the client connection and is closed
                // once that connection ends.
                targetChannel.closeQuietly()
                // The catch swallows every Exception from the drain, so both closes run whether
                // the client ended normally or with an error.
                clientSocket.closeQuietly()
            }
            // Copies one mux stream into a target socket's output, and releases the thread waiting
            // on the DoneSignal when the copy is over.
            5 -> {
                val targetSocket = first as Socket
                val reader = second as MuxStream
                val output = third as DoneSignal
                // The outer finally signals completion on every path, including the early return
                // after a failed copy.
                try {
                    try {
                        // A null from read ends the copy cleanly, and each chunk is written in
                        // full before the next read.
                        val os = targetSocket.getOutputStream()
                        while (true) {
                            val d = reader.read() ?: break
                            os.write(d)
                            // Bytes are acknowledged only after they have been written to the
                            // target.
                            reader.acknowledge(d.size)
                        }
                    } catch (e: Exception) {
                        // Any read or write failure resets the session and closes the target
                        // outright instead of half-closing it.
                        reader.sendReset()
                        targetSocket.closeQuietly()
                        return Unit
                    }
                    try {
                        // A clean end half-closes the target's output, so the peer sees end of
                        // stream while its side may still send.
                        targetSocket.shutdownOutput()
                    } catch (e: Exception) {}
                } finally {
                    output.signal()
                }
            }
            // Serves one session opened to destination: DNS over the stream for a tunnel address
            // on port 53, otherwise a TCP connection to the target.
            6 -> {
                val exitNode = first as DnsProxy
                val sessionReader = second as MuxStream
                val destination = third as SocksAddress
                // Tunnel addresses are answered here. Any other destination is treated as a remote
                // TCP target.
                val isUdpDest = isTunnelAddress(destination)
                if (isUdpDest) {
                    // On a tunnel address only port 53 is served. Any other port gets a reset.
                    if (destination.port == 53) {
                        try {
                            // Messages use DNS over TCP framing, with a two-byte big-endian length
                            // before each one.
                            val dns = DataInputStream(SessionInputStream(sessionReader))
                            while (true) {
                                val len: Int
                                // End of stream at a length prefix ends the loop normally. End of
                                // stream inside readFully reaches the outer catch and resets the
                                // session.
                                try { len = dns.readUnsignedShort() } catch (e: EOFException) { break }
                                // len ranges from 0 to 65535, so one query buffer never exceeds
                                // 65535 bytes.
                                val query = ByteArray(len)
                                dns.readFully(query)
                                // A query with no reply is dropped, and the loop reads the next
                                // one.
                                val replyRaw = exitNode.resolve(query) ?: continue
                                val out = ByteArray(replyRaw.size + 2)
                                // The reply gets a two-byte big-endian length prefix. For example,
                                // a 300-byte reply is sent as 302 bytes beginning 0x01, 0x2C.
                                out[0] = (replyRaw.size shr 8).toByte(); out[1] = (replyRaw.size).toByte()
                                System.arraycopy(replyRaw, 0, out, 2, replyRaw.size)
                                // The length passed to write covers both the prefix and the reply.
                                sessionReader.write(out.size, out)
                            }
                            // finish runs only after a clean end at a message boundary, and every
                            // failure path resets instead.
                            sessionReader.finish()
                        } catch (e: Exception) { sessionReader.sendReset() }
                    } else {
                        sessionReader.sendReset()
                    }
                } else {
                    // TCP streaming connection
                    var targetSocket: Socket? = null
                    // A name that does not resolve resets the session before any connect is tried.
                    val addresses = try {
                        // address type 3 carries a host name to resolve
                        if (destination.addressType == 3) {
                            // Every resolved address becomes a candidate, and the candidates are
                            // tried in turn until one connects.
                            InetAddress.getAllByName(destination.host).toList()
                        } else {
                            listOf(InetAddress.getByAddress(destination.addressBytes))
                        }
                    } catch (e: Exception) {
                        sessionReader.sendReset()
                        return Unit
                    }
                    // Only public addresses are kept, and IPv6 addresses only when IPv6 is
                    // available.
                    val filtered = addresses.filter { exitNode.isPublicAddress(it) && (exitNode.ipv6Available || it !is Inet6Address) }
                    val ordered = filtered.sortedWith(ConnectionComparator(0))

                    if (ordered.isNotEmpty()) {
                        // The connect timeout in milliseconds depends on the number of candidates.
                        // One address gets 10000, two get 5000 each, and four get 3000 each,
                        // because 2500 is raised to the 3000 floor.
                        val soTimeout = maxOf(3000, 10000 / ordered.size)
                        for (addr in ordered) {
                            // Once the session closes, no further addresses are tried.
                            if (sessionReader.closed) break
                            // Each candidate gets a new Socket with tcpNoDelay set before
                            // connecting, and a failed socket is closed before the next candidate.
                            val socket = Socket()
                            try {
                                socket.tcpNoDelay = true
                                // The timeout bounds each attempt. The total stays near 10 s for
                                // up to three candidates but grows beyond that, e.g. 4 × 3000 =
                                // 12000 ms.
                                socket.connect(InetSocketAddress(addr, destination.port), soTimeout)
                                targetSocket = socket
                                break
                            } catch (e: IOException) {
                                socket.closeQuietly()
                                continue
                            }
                        }
                        // A session that closed after a successful connect still ends with a
                        // reset.
                        if (targetSocket != null && !sessionReader.closed) {
                            // The connected socket and the session go to MuxRelay.pipe, labelled
                            // "exit-" plus the session id.
                            MuxRelay.pipe(targetSocket, sessionReader, "exit-${sessionReader.id}")
                        } else {
                            // targetSocket is null here when every candidate failed, and set when
                            // the session closed after the connect. Both cases end with a reset.
                            targetSocket.closeQuietly()
                            sessionReader.sendReset()
                        }
                    } else {
                        // No candidate survived the filter, e.g. the name gave only IPv6 addresses
                        // while ipv6Available is false, so no connect is tried.
                        sessionReader.sendReset()
                    }
                }
                return Unit
            }
            // Reads the clipboard for an import. A non-blank first item goes to showImportDialog,
            // and anything else becomes an error in importText.
            7 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val importText = second as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val showImportDialog = third as MutableState<String?>
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item is used, coerced to text.
                val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
                // On success the trimmed text goes to showImportDialog and importText is cleared.
                // Empty or blank text instead puts the error message into importText.
                if (!text.isNullOrBlank()) {
                    showImportDialog.value = text.trim()
                    importText.value = null
                } else {
                    // On failure showImportDialog keeps its previous value, and only importText
                    // changes.
                    importText.value = context.getString(R.string.err_clipboard_empty)
                }
                return Unit
            }
            // Copies all log entries as one text, each formatted by TransformTask with the given
            // time format.
            8 -> {
                val context = first as Context
                val logs = second as ReadableState<*>
                val timeFormat = third as SimpleDateFormat
                // Each log entry is formatted on its own line.
                val text = (logs.value as List<*>).joinToString("\n", transform = TransformTask(24, timeFormat))
                copyToClipboard(context, text)
            }
            // Opens a share chooser with a plain-text message naming the profile's server and the
            // given name.
            9 -> {
                val context = first as Context
                val name = second as String
                val profile = third as ServerUiState
                // serverName is the first format argument and name the second.
                val shareNote = context.getString(R.string.share_message, profile.serverName, name)
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, shareNote)
                // A chooser is shown, so the user picks the receiving app.
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share_link)))
            }
            else -> {
                // Any other operation resumes bring-into-view requests that need no more
                // scrolling, then stores the new scroll delta in the animation state.
                val outerCoordinator = first as ContentInViewNode
                val inputState = second as UpdatableAnimationState
                val sinkState = third as BringIntoViewSpec

                // The same Unit value resumes each request and is the operation's return value.
                val result = Unit
                val queue = outerCoordinator.requestQueue
                // resume pending requests from the end while their bounds are gone or fully visible
                while (true) {
                    val requests = queue.requests
                    if (requests.size == 0) break
                    val bounds = requests.last().currentBounds()
                    // Trimming stops at the first request whose bounds exist but are not fully
                    // visible. That request and the ones queued before it remain.
                    if (bounds != null && !outerCoordinator.isMaxVisible(bounds, outerCoordinator.viewportSize)) break
                    // The last request is removed before it is resumed, so the resumed code finds
                    // it already gone from the queue.
                    requests.removeAt(requests.size - 1).continuation.resumeWith(Result.success(result))
                }
                // Focus tracking ends once the focused child's bounds are fully visible.
                if (outerCoordinator.trackingFocusedChild) {
                    // A null focusedChildBounds leaves tracking on.
                    outerCoordinator.focusedChildBounds()?.let { node ->
                        if (outerCoordinator.isMaxVisible(node, outerCoordinator.viewportSize)) {
                            outerCoordinator.trackingFocusedChild = false
                        }
                    }
                }
                // The scroll delta is recomputed after the satisfied requests have been removed.
                inputState.value = ContentInViewNode.scrollDelta(outerCoordinator, sinkState)

                return result
            }
        }

        // Operations that do not return inside their branch reach this line and return Unit: 0, 4,
        // 8, 9, and 5 after a completed copy.
        return Unit
    }
}
