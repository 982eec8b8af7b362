package com.garbenix.vpn.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.dns.DnsProxy
import app.dns.PendingApproval
import app.dns.ServerConfig
import app.dns.UpstreamServers
import app.vpn.state.ExitNodeController
import app.vpn.state.ExitNodeRunner
import app.vpn.state.MainActivityIntents
import app.vpn.state.NetworkChangeCallback
import app.vpn.state.RelayState
import app.vpn.state.ServerUiState
import app.vpn.state.TrafficKind
import app.vpn.state.TrafficStatsLoop
import com.garbenix.core.protocol.`Control$Kick` as Kick
import com.garbenix.vpn.GarbenixApp
import com.garbenix.vpn.R
import events.ClientsListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import provider.ValueProvider
import relay.NamedDaemonThreadFactory
import services.ServiceHolder
import transport.RelaySockets
import util.Base64Codec
import util.AppLogger

/**
 * The exit node: shares this device's connection with approved clients through the relay. Handles
 * START, NEW_CODE (a new session, secret and token, the old code revoked), STOP, APPROVE / REJECT
 * (extra "id") and KICK (extras "id" and "forget").
 */
class ExitNodeService : Service() {
    @JvmField val pendingApprovals = ConcurrentHashMap<String, PendingApproval>()
    @Volatile @JvmField var server: DnsProxy? = null
    @Volatile @JvmField var network: Network? = null
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val transport = RelaySockets(2)
    private var networkCallback: NetworkChangeCallback? = null
    private var statsJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("server", getString(R.string.server_title), NotificationManager.IMPORTANCE_LOW))
        manager.createNotificationChannel(NotificationChannel("approval", getString(R.string.approval_title), NotificationManager.IMPORTANCE_HIGH))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> start(false)
            ACTION_NEW_CODE -> start(true)
            ACTION_STOP -> stopServer()
            ACTION_APPROVE, ACTION_REJECT -> pendingApprovals[intent.getStringExtra("id")]?.let { pending ->
                // The answer writes to the client's connection, which may have just closed.
                scope.launch {
                    runCatching { pending.callback(intent.action == ACTION_APPROVE) }
                        .onFailure { AppLogger.warn("exit", "answer for ${pending.id} not delivered", it) }
                }
            }
            ACTION_KICK -> scope.launch { kick(intent.getStringExtra("id"), intent.getBooleanExtra("forget", false)) }
        }
        return START_NOT_STICKY
    }

    private fun start(newCode: Boolean) {
        startForeground(NOTIFICATION_ID, buildNotification(this))
        val prefs = getSharedPreferences("server", MODE_PRIVATE)
        if (newCode || !prefs.contains("sessionId")) {
            prefs.edit().putString("sessionId", randomText(12)).putString("hostSecret", randomText(24))
                .putString("token", randomText(16)).commit()
        }
        val running = server
        if (running != null && !newCode) return
        running?.stop(true)
        val app = application as GarbenixApp
        val settings = app.settingsStore().currentSettings()
        val config = ServerConfig(settings.relayUrl, prefs.getString("sessionId", null), prefs.getString("hostSecret", null),
            Base64Codec.decode(prefs.getString("token", null)), settings.deviceName, settings.autoApprove, settings.allowLan)
        val connectivity = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
        transport.network = connectivity.activeNetwork
        val platform = ValueProvider {
            ServiceHolder(
                connectivityManager = connectivity,
                executor = Executors.newSingleThreadExecutor(NamedDaemonThreadFactory(3)),
                upstreams = UpstreamServers { connectivity.getLinkProperties(connectivity.activeNetwork)?.dnsServers.orEmpty() },
            )
        }
        val proxy = DnsProxy(app.identity(), config, ServiceHolder(transport = transport, platformDns = platform),
            app.deviceRepo(), ClientsListener(this))
        server = proxy
        val code = proxy.tunnel.encode()
        ExitNodeController.serverState.value = ServerUiState(true, RelayState.STARTING, null, settings.relayUrl, code,
            settings.relayUrl.trimEnd('/') + "/join#" + code, settings.deviceName, Base64Codec.formatFingerprint(proxy.settings.fingerprint),
            null, false, emptyList<Any>(), emptyList<Any>(), 0, 0, 0, 0, System.currentTimeMillis())
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = ExitNodeRunner(proxy, null, 1) as suspend CoroutineScope.() -> Unit)
        if (statsJob?.isActive != true) {
            statsJob = scope.launch { TrafficStatsLoop(TrafficKind.ExitNode, this@ExitNodeService).run(this) }
        }
        if (networkCallback == null) {
            networkCallback = NetworkChangeCallback(this, 0).also { connectivity.registerDefaultNetworkCallback(it) }
        }
    }

    private fun kick(id: String?, forget: Boolean) {
        val session = server?.sessions?.get(id) ?: return
        if (forget) (application as GarbenixApp).deviceRepo().removeTrustedDevice(Base64Codec.fingerprintKey(session.fingerprint))
        session.kick(Kick("ended_by_server"))
    }

    private fun stopServer() {
        val proxy = server
        server = null
        @Suppress("UNCHECKED_CAST")
        if (proxy != null) scope.launch(block = ExitNodeRunner(proxy, null, 0) as suspend CoroutineScope.() -> Unit)
        pendingApprovals.clear()
        ExitNodeController.serverState.value = ServerUiState(null, null, null, null, null, null, null, 0, 131071)
        networkCallback?.let { (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        networkCallback = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        if (server != null) stopServer()
        scope.cancel()
        super.onDestroy()
    }

    private fun randomText(bytes: Int): String =
        Base64Codec.encode(ByteArray(bytes).also { Base64Codec.random.nextBytes(it) })

    companion object {
        const val ACTION_START = "com.garbenix.vpn.server.START"
        const val ACTION_NEW_CODE = "com.garbenix.vpn.server.NEW_CODE"
        const val ACTION_STOP = "com.garbenix.vpn.server.STOP"
        const val ACTION_APPROVE = "com.garbenix.vpn.server.APPROVE"
        const val ACTION_REJECT = "com.garbenix.vpn.server.REJECT"
        const val ACTION_KICK = "com.garbenix.vpn.server.KICK"
        private const val NOTIFICATION_ID = 1

        private fun buildNotification(service: ExitNodeService): Notification {
            val clients = service.server?.sessions?.size ?: 0
            return NotificationCompat.Builder(service, "server")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(service.getString(R.string.server_title))
                .setContentText(service.resources.getQuantityString(R.plurals.server_clients, clients, clients))
                .setContentIntent(MainActivityIntents.createRouteIntent(service, "server"))
                .setOngoing(true)
                .build()
        }

        /** Refreshes the ongoing notification with the current client count. */
        @JvmStatic
        fun postNotification(service: ExitNodeService) {
            if (service.server == null) return
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || service.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(service).notify(NOTIFICATION_ID, buildNotification(service))
            }
        }
    }
}
