/*
 * Answers raw DNS queries for a relay-connected proxy that also holds a relay client, a map of
 * client sessions and two thread pools. Each query goes first to the platform resolver on the
 * active network, then to plain UDP upstreams, and falls back to a SERVFAIL built from the query.
 * detectPublicIp sets the volatile IPv6 and public-address facts, and resolve reads the IPv6 fact
 * to answer AAAA queries empty. stop shuts the proxy down only once, using the stopped flag that
 * stopNetworkWatch also checks.
 */
package app.dns

import android.net.ConnectivityManager
import android.net.DnsResolver
import android.os.CancellationSignal
import app.identity.IdentityBundle
import app.model.SettingsStore
import app.vpn.state.DnsAnswerCallback
import com.garbenix.core.protocol.`Control$Kick` as Kick
import connect.code.ConnectionCode
import events.ClientsListener
import handlers.RelayEventHandler
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import packets.DnsReplies
import provider.ValueProvider
import relay.NamedDaemonThreadFactory
import relay.RelayAddressParser
import relay.RelayClient
import services.ServiceHolder
import transport.RelaySockets
import util.Base64Codec
import util.AppLogger
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class DnsProxy(
    @JvmField val settings: IdentityBundle,
    @JvmField val config: ServerConfig,
    val network: ServiceHolder,
    @JvmField val callbacks: SettingsStore,
    @JvmField val listener: ClientsListener
) {
    val tunnel = ConnectionCode(config.relay, config.sessionId, settings.fingerprint, config.token, config.serverName)
    @JvmField val resolver = RelayClient(RelayAddressParser.parse(config.relay), config.sessionId,
        config.hostSecret, network.transport as RelaySockets, RelayEventHandler(23, this))
    @JvmField val sessions = ConcurrentHashMap<String, ClientSession>()
    /**
     * Allows up to eight worker threads; because core threads may time out, threads idle for 30
     * seconds exit, so an idle proxy holds no workers.
     */
    val workers = Executors.newFixedThreadPool(8, NamedDaemonThreadFactory(1)).apply {
        val pool = this as ThreadPoolExecutor
        pool.setKeepAliveTime(30L, TimeUnit.SECONDS); pool.allowCoreThreadTimeOut(true)
    }
    @JvmField val scheduler = Executors.newSingleThreadScheduledExecutor(NamedDaemonThreadFactory(2))

    /**
     * Written by detectPublicIp and read from other threads; it stays null until a service returns
     * an answer that passes the format check.
     */
    @JvmField @Volatile var publicIp: String? = null
    @JvmField @Volatile var ipv6Available = false

    fun isPublicAddress(addr: InetAddress): Boolean {
        if (config.allowLan) return true
        if (addr.isLoopbackAddress || addr.isLinkLocalAddress || addr.isSiteLocalAddress ||
            addr.isAnyLocalAddress || addr.isMulticastAddress) return false
        val b = addr.address
        if (addr is Inet4Address) {
            // Bytes are masked with 255 because Kotlin bytes are signed, so 240 would otherwise
            // read as -16 and slip past the check.
            val b0 = b[0].toInt() and 255; val b1 = b[1].toInt() and 255
            if (b0 == 100 && b1 in 64..127 || b0 == 0 || b0 >= 240) return false
        } else if (addr is Inet6Address && (b[0].toInt() and 0xfe) == 0xfc) return false
        return true
    }

    /**
     * Returns null only when DnsReplies.emptyReply returns null for the SERVFAIL fallback.
     */
    fun resolve(query: ByteArray): ByteArray? {
        // AAAA queries get an empty answer when there is no IPv6 route
        if (!ipv6Available && qtype(query) == DnsResolver.TYPE_AAAA) return DnsReplies.emptyReply(query)
        val platform = (network.platformDns as ValueProvider).value as ServiceHolder
        val activeNetwork = (platform.connectivityManager as ConnectivityManager).activeNetwork
        var answer: ByteArray? = null
        if (activeNetwork != null) {
            val future = CompletableFuture<ByteArray>()
            val signal = CancellationSignal()
            answer = try {
                // The callback completes the future. The wait lasts at most 6 seconds, and any
                // failure or timeout cancels the pending query through the signal and falls
                // through to UDP.
                DnsResolver.getInstance().rawQuery(activeNetwork, query, DnsResolver.FLAG_EMPTY,
                    platform.executor as ExecutorService, signal, DnsAnswerCallback(future))
                future.get(6L, TimeUnit.SECONDS)
            } catch (e: Exception) {
                signal.cancel()
                null
            }
        }
        if (answer == null) {
            // Upstreams are read as a snapshot, and DEFAULT is used only when that snapshot is
            // empty; the first upstream that yields a matching reply ends the loop.
            val servers = (platform.upstreams as UpstreamServers).source.snapshot()
            for (address in servers.ifEmpty { UpstreamServers.DEFAULT }) {
                try {
                    answer = DatagramSocket().use { socket ->
                        socket.soTimeout = 2500
                        socket.send(DatagramPacket(query, query.size, InetSocketAddress(address, 53)))
                        val buffer = ByteArray(4096)
                        val packet = DatagramPacket(buffer, 4096)
                        // skip packets that are too short or answer another query id
                        do {
                            socket.receive(packet)
                        } while (packet.length < 12 || buffer[0] != query[0] || buffer[1] != query[1])
                        // The reply is trimmed to the bytes actually received.
                        buffer.copyOf(packet.length)
                    }
                    break
                } catch (e: SocketTimeoutException) {
                    // a timed out upstream is skipped without logging
                } catch (e: Exception) {
                    AppLogger.warn("dns", "upstream $address failed: ${e.message}")
                }
            }
        }
        // RA set, RCODE 2 (SERVFAIL)
        return answer ?: DnsReplies.emptyReply(query)?.also { it[3] = (-126).toByte() }
    }

    /** Type of the first question in a DNS message, or -1 if it cannot be read. */
    private fun qtype(query: ByteArray): Int {
        // The query needs the 12-byte header and a QDCOUNT, read from bytes 4 and 5, of at least
        // one.
        if (query.size < 12 || ((query[4].toInt() and 0xff) shl 8 or (query[5].toInt() and 0xff)) < 1) return -1
        var pos = 12
        while (pos < query.size) {
            val len = query[pos].toInt() and 0xff
            // Walks length-prefixed labels until the zero root label. Example: the name bytes 1
            // 'a' 2 'b' 'c' 0 starting at offset 12 move pos to 14, then 17, then 18, where QTYPE
            // is read.
            if (len == 0) { pos++; break }
            // compression pointers are not followed
            if (query[pos].toInt() and 0xc0 != 0) return -1
            pos += len + 1
        }
        // Four bytes must remain for QTYPE and QCLASS, which also rejects a name that runs past
        // the end.
        if (pos + 4 > query.size) return -1
        return (query[pos].toInt() and 0xff) shl 8 or (query[pos + 1].toInt() and 0xff)
    }

    /**
     * Lists only accepted sessions; the fingerprint becomes Base64 text, and the last field counts
     * streams plus channels.
     */
    fun sessionsSnapshot(): List<ClientInfo> = sessions.values.filter { it.accepted }
        .map { ClientInfo(it.id, it.name, Base64Codec.encode(it.fingerprint), it.lastActivity,
            it.mux.bytesReceived.get(), it.mux.bytesWritten.get(), it.mux.rtt,
            it.mux.streams.size + it.mux.channels.size) }

    /**
     * Does nothing once stop has run. Otherwise it closes the relay socket and wakes threads
     * waiting on its lock before starting the exit-netinfo thread.
     */
    fun stopNetworkWatch() {
        if (stopped.get()) return
        AppLogger.closeQuietly(resolver.socket)
        synchronized(resolver.lock) { (resolver.lock as java.lang.Object).notifyAll() }
        AppLogger.startThread("exit-netinfo", ExitNodeLoop(16, this))
    }

    fun stop(revoked: Boolean) {
        // compareAndSet lets only the first call proceed, so later calls return at once and
        // stopNetworkWatch returns early from then on.
        if (!stopped.compareAndSet(false, true)) return
        val reason = if (revoked) "revoked" else "server_stopped"
        sessions.values.forEach { it.kick(Kick(reason)) }
        // On revocation a close message is written to the relay, and the 150 ms sleep further down
        // comes before the socket is closed.
        if (revoked) resolver.writeLine(JsonObject(mapOf("t" to JsonPrimitive("close"))))
        resolver.closed = true
        resolver.scheduler.shutdownNow()
        if (revoked) Thread.sleep(150)
        AppLogger.closeQuietly(resolver.socket)
        synchronized(resolver.lock) { (resolver.lock as java.lang.Object).notifyAll() }
        // The proxy's own pools are shut down last, after sessions are kicked and the relay is
        // closed.
        scheduler.shutdownNow(); workers.shutdownNow()
    }

    fun detectPublicIp() {
        // Connecting a UDP socket sends nothing but selects a local source address. IPv6 counts as
        // available only if that address is not link-local, loopback, wildcard or in fc00::/7, and
        // any exception means false.
        val v6 = try { DatagramSocket().use { s -> s.connect(InetSocketAddress(ipv6Probe, 53))
            (s.localAddress as? Inet6Address)?.let { !it.isLinkLocalAddress && !it.isLoopbackAddress &&
                !it.isAnyLocalAddress && (it.address[0].toInt() and 0xfe) != 0xfc } == true } } catch (e: Exception) { false }
        ipv6Available = v6
        publicIp = publicIpServices
            .firstNotNullOfOrNull { url -> try {
            val text = (URL(url).openConnection() as HttpURLConnection).run {
                connectTimeout = 5000; readTimeout = 5000; setRequestProperty("User-Agent", "Relaybox/1")
                inputStream.use { String(it.readBytes(), Charsets.UTF_8).trim() } }
            text.takeIf { it.length in 3..45 && it.all { c -> c.isLetterOrDigit() || c == '.' || c == ':' } }
        } catch (e: Exception) { AppLogger.warn("platform", "public ip via $url failed: ${e.message}"); null } }
        AppLogger.info("exit", "exit facts: publicIp=${publicIp ?: "unknown"} ipv6=$ipv6Available")
    }

    /**
     * Only stop sets this flag, and it never clears it.
     */
    @JvmField val stopped = AtomicBoolean(false)
    @JvmField val received = AtomicLong(); @JvmField val sent = AtomicLong()

    companion object {
        /** Address echo services, asked in order; a setting, so runs and tests can point it at this machine. */
        @JvmField
        var publicIpServices = listOf("https://api.ipify.org", "https://ifconfig.me/ip", "https://icanhazip.com")

        /** A global IPv6 address used only to pick a local source address (nothing is sent); a setting like the above. */
        @JvmField
        var ipv6Probe = "2001:4860:4860::8888"
    }
}
