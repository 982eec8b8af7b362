package com.garbenix.vpn.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationCompat
import app.flow.DispatchTask
import app.identity.IdentityMismatchException
import app.tunnel.ClientStatus
import app.tunnel.ConnectionException
import app.tunnel.ConnectionPhase
import app.tunnel.ErrorKind
import app.tunnel.Socks5Server
import app.tunnel.TunnelClient
import app.ui.StatusListener
import app.vpn.state.MainActivityIntents
import app.vpn.state.NetworkChangeCallback
import app.vpn.state.TrafficKind
import app.vpn.state.TrafficStatsLoop
import app.vpn.state.VpnController
import app.vpn.state.VpnUiState
import com.garbenix.vpn.GarbenixApp
import com.garbenix.vpn.R
import connect.code.ConnectionCode
import connect.code.ConnectionCodeParser
import java.io.DataInputStream
import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.net.NoRouteToHostException
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import relay.RelayAddressParser
import relay.RelayException
import routing.TUNNEL_ADDRESS
import routing.TUNNEL_DNS
import tunengine.PacketEngine
import util.AppLogger

/**
 * The client: a tunnel through the relay to the exit node named by a connection code, retried on
 * [TunnelClient.RETRY_DELAYS_MS] until a permanent error or DISCONNECT, and a local SOCKS5 server
 * whose connections travel through it. The VPN interface hands the device's traffic to that server
 * through the packet engine. Handles CONNECT (extra "code"), DISCONNECT, RECONNECT and CHECK_IP.
 */
class GarbenixVpnService : VpnService(), StatusListener {
    @Volatile @JvmField var connection: TunnelClient? = null
    @Volatile @JvmField var network: Network? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var socks: Socks5Server? = null
    private var tun: ParcelFileDescriptor? = null
    private var engine: PacketEngine? = null
    private var networkCallback: NetworkChangeCallback? = null
    private var lastCode: String? = null

    override fun onCreate() {
        super.onCreate()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(NotificationChannel("vpn", getString(R.string.client_title), NotificationManager.IMPORTANCE_LOW))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_CONNECT -> intent.getStringExtra("code")?.let { connect(it) }
            ACTION_DISCONNECT -> disconnect()
            ACTION_RECONNECT -> reconnect()
            ACTION_CHECK_IP -> checkIp()
        }
        return START_NOT_STICKY
    }

    @Synchronized
    private fun connect(text: String) {
        startForeground(NOTIFICATION_ID, buildNotification())
        stopTunnel()
        lastCode = text
        val code: ConnectionCode = try {
            ConnectionCodeParser.parse(text)
        } catch (e: Exception) {
            publish(ClientStatus(ConnectionPhase.FAILED, "", null, false, ErrorKind.INVALID_CODE, e.message, 0, 0L, 0L))
            return
        }
        val app = application as GarbenixApp
        val settings = app.settingsStore().currentSettings()
        val client = TunnelClient(code, app.identity(), settings.deviceName, settings.blockWhileReconnecting, this)
        connection = client
        val server = Socks5Server(client).also { socks = it }
        server.running = true
        AppLogger.startThread("socks-accept") {
            try {
                while (server.running) AppLogger.startThread("socks-conn", DispatchTask(3, server, server.serverSocket.accept()))
            } catch (e: IOException) {
                // The server socket was closed.
            }
        }
        AppLogger.startThread("vpn-tunnel") { runTunnel(client, code, settings.autoReconnect) }
        scope.launch { TrafficStatsLoop(TrafficKind.Vpn, this@GarbenixVpnService).run(this) }
        if (networkCallback == null) {
            networkCallback = NetworkChangeCallback(this, 1).also { connectivity().registerDefaultNetworkCallback(it) }
        }
    }

    /** Connects, and reconnects after each loss on the retry delays, until cancelled or a permanent error. */
    private fun runTunnel(client: TunnelClient, code: ConnectionCode, autoReconnect: Boolean) {
        val address = RelayAddressParser.parse(code.relayUrl)
        var attempt = 0
        client.updateStatus(ClientStatus(ConnectionPhase.CONNECTING, code.label, null, false, null, null, 0, 0L, 0L))
        while (!client.cancelled) {
            var error: ErrorKind?
            var detail: String?
            try {
                val connectedMs = client.connect(address)
                error = client.failure
                detail = client.closeReason
                if (connectedMs > 0) attempt = 0
            } catch (e: Exception) {
                error = errorKindOf(e)
                detail = e.message
            }
            if (client.cancelled) break
            if (error?.permanent == true || !autoReconnect) {
                client.updateStatus(ClientStatus(ConnectionPhase.FAILED, code.label, null, false, error ?: ErrorKind.NETWORK, detail, attempt, 0L, 0L))
                break
            }
            val delay = TunnelClient.RETRY_DELAYS_MS[minOf(attempt, TunnelClient.RETRY_DELAYS_MS.size - 1)]
            attempt++
            client.updateStatus(ClientStatus(ConnectionPhase.RECONNECTING, code.label, null, false, error, detail, attempt, 0L, System.currentTimeMillis() + delay))
            synchronized(client.lock) { if (!client.cancelled) client.lock.wait(delay) }
        }
    }

    override fun onStatus(status: ClientStatus) {
        if (status.phase == ConnectionPhase.CONNECTED) openInterface()
        if (status.phase == ConnectionPhase.RECONNECTING && !(application as GarbenixApp).settingsStore().currentSettings().blockWhileReconnecting) closeInterface()
        publish(status)
        if (connection != null) (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, buildNotification())
    }

    private fun publish(status: ClientStatus) {
        VpnController.vpnState.update {
            // 7960 keeps the checked IP, the counters and the round trip.
            VpnUiState.copy(it as VpnUiState, status.phase, status.serverName, status.serverPublicIp, null, false, status.error,
                status.errorDetail, status.connectedSince, 0, 0, 0, 0, 0, status.attempt, status.nextRetryAt,
                tun != null, 7960)
        }
    }

    /** The VPN interface, built as the platform allows, handed with the SOCKS port and credentials to the packet engine. */
    @Synchronized
    private fun openInterface() {
        val server = socks ?: return
        if (tun != null) return
        val fd = try {
            Builder().setSession(getString(R.string.app_name)).addAddress(InetAddress.getByName(TUNNEL_ADDRESS), 32)
                .addDnsServer(InetAddress.getByName(TUNNEL_DNS)).addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDisallowedApplication(packageName).establish()
        } catch (e: Exception) {
            AppLogger.warn("vpn", "interface not established", e)
            null
        } ?: return
        tun = fd
        engine = PacketEngine.start(fd, server.serverSocket.localPort, server.tokenId, server.secret)
    }

    @Synchronized
    private fun closeInterface() {
        engine?.stop()
        engine = null
        try {
            tun?.close()
        } catch (e: IOException) {
            // Already closed.
        }
        tun = null
    }

    private fun reconnect() {
        val client = connection
        if (client == null) {
            lastCode?.let { connect(it) }
            return
        }
        client.session?.close(IOException("reconnect requested"))
        client.wakeWaiters()
    }

    /** Asks an address echo service for this device's public address, through the tunnel's SOCKS server. */
    private fun checkIp() {
        val server = socks ?: return
        VpnController.vpnState.update { VpnUiState.copy(it as VpnUiState, null, null, null, null, true, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, 65535 and 16.inv()) }
        scope.launch {
            val ip = app.dns.DnsProxy.publicIpServices.firstNotNullOfOrNull { url ->
                try {
                    fetch(server, URL(url)).trim().takeIf { it.length in 3..45 && it.all { c -> c.isLetterOrDigit() || c == '.' || c == ':' } }
                } catch (e: Exception) {
                    AppLogger.warn("vpn", "ip check via $url failed: ${e.message}")
                    null
                }
            }
            // 65511 changes only observedIp (bit 8) and checkingIp (bit 16).
            VpnController.vpnState.update { VpnUiState.copy(it as VpnUiState, null, null, null, ip, false, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, 65511) }
        }
    }

    private fun fetch(server: Socks5Server, url: URL): String {
        val port = if (url.port > 0) url.port else url.defaultPort
        Socket("127.0.0.1", server.serverSocket.localPort).use { socket ->
            socket.soTimeout = 10_000
            val input = DataInputStream(socket.getInputStream())
            val output = socket.getOutputStream()
            val user = server.tokenId.toByteArray()
            val password = server.secret.toByteArray()
            output.write(byteArrayOf(5, 1, 2))
            if (input.readUnsignedByte() != 5 || input.readUnsignedByte() != 2) throw IOException("socks method refused")
            output.write(byteArrayOf(1, user.size.toByte()) + user + byteArrayOf(password.size.toByte()) + password)
            if (input.readUnsignedByte() != 1 || input.readUnsignedByte() != 0) throw IOException("socks login refused")
            val host = url.host.toByteArray()
            output.write(byteArrayOf(5, 1, 0, 3, host.size.toByte()) + host + byteArrayOf((port shr 8).toByte(), port.toByte()))
            val reply = ByteArray(10).also { input.readFully(it) }
            if (reply[1].toInt() != 0) throw IOException("socks connect refused")
            val channel = if (url.protocol == "https") {
                ((SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(socket, url.host, port, true) as SSLSocket).apply { startHandshake() }
            } else socket
            val request = "GET ${url.file.ifEmpty { "/" }} HTTP/1.0\r\nHost: ${url.host}\r\nUser-Agent: ${getString(R.string.app_name)}\r\n\r\n"
            channel.getOutputStream().write(request.toByteArray())
            val response = String(channel.getInputStream().readBytes())
            return response.substringAfter("\r\n\r\n", "")
        }
    }

    private fun disconnect() {
        stopTunnel()
        VpnController.vpnState.value = VpnUiState(null, null, null, 65535)
        networkCallback?.let { connectivity().unregisterNetworkCallback(it) }
        networkCallback = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    @Synchronized
    private fun stopTunnel() {
        connection?.let {
            it.cancelled = true
            it.session?.close(null)
            it.wakeWaiters()
        }
        connection = null
        socks?.let {
            it.running = false
            AppLogger.closeQuietly(it.serverSocket)
        }
        socks = null
        closeInterface()
    }

    override fun onRevoke() {
        disconnect()
    }

    override fun onDestroy() {
        stopTunnel()
        VpnController.vpnState.value = VpnUiState(null, null, null, 65535)
        scope.cancel()
        super.onDestroy()
    }

    private fun connectivity() = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    fun buildNotification(): Notification {
        val state = VpnController.vpnState.value as VpnUiState
        val title = when (state.phase) {
            ConnectionPhase.CONNECTED -> R.string.client_protected
            ConnectionPhase.WAITING_APPROVAL -> R.string.client_waiting
            ConnectionPhase.RECONNECTING -> R.string.client_reconnecting
            else -> R.string.client_connecting
        }
        return NotificationCompat.Builder(this, "vpn")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(title))
            .setContentText(state.serverName)
            .setContentIntent(MainActivityIntents.createRouteIntent(this, "client"))
            .setOngoing(true)
            .build()
    }

    companion object {
        const val ACTION_CONNECT = "com.garbenix.vpn.CONNECT"
        const val ACTION_DISCONNECT = "com.garbenix.vpn.DISCONNECT"
        const val ACTION_RECONNECT = "com.garbenix.vpn.RECONNECT"
        const val ACTION_CHECK_IP = "com.garbenix.vpn.CHECK_IP"
        const val NOTIFICATION_ID = 2

        /** The kind of failure behind [error], which decides whether the tunnel is retried. */
        @JvmStatic
        fun errorKindOf(error: Throwable): ErrorKind = when {
            error is ConnectionException -> error.error
            generateSequence(error) { it.cause }.any { it is IdentityMismatchException } -> ErrorKind.PIN_MISMATCH
            error is RelayException -> if (error.errorCode == "relay_busy") ErrorKind.RELAY_BUSY else ErrorKind.SERVER_OFFLINE
            error is SocketTimeoutException -> ErrorKind.TIMEOUT
            error is ConnectException || error is UnknownHostException || error is NoRouteToHostException -> ErrorKind.RELAY_UNREACHABLE
            else -> ErrorKind.NETWORK
        }
    }
}
