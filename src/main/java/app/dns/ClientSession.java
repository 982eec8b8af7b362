/*
 * Drives one client connection over a Multiplexer, from handshake to teardown. The first Hello
 * text names the device and is checked against the configured token and the stored trusted
 * fingerprints. The session is then registered at once, held for user approval with a UI entry, a
 * notification and a 120-second timeout, or rejected. Registration stores the fingerprint as
 * trusted, closes older sessions with the same fingerprint and sends Welcome. TCP and datagram
 * streams are relayed only after acceptance. onClosed cancels the timeout, dismisses a
 * still-pending approval once and adds the session's byte counts to the server totals.
 */
package app.dns;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import control.ControlMessage;

import app.flow.TripleDispatchTask;

import app.model.SettingsStore;

import app.mux.DatagramStream;
import app.mux.Multiplexer;
import app.mux.MuxHandler;
import app.mux.MuxStream;

import app.notify.NotificationAction;
import app.notify.NotificationBuilder;
import app.notify.NotificationPoster;

import app.rules.ApprovalCallback;


import app.tasks.SessionTask;

import util.Base64Codec;
import util.AppLogger;

import app.vpn.state.ExitNodeController;
import app.vpn.state.MainActivityIntents;
import app.vpn.state.ServerUiState;

import com.garbenix.core.protocol.ProtocolJson;
import com.garbenix.core.protocol.Control$Hello;
import com.garbenix.core.protocol.Control$Kick;
import com.garbenix.core.protocol.Control$Rejected;
import com.garbenix.core.protocol.Control$Welcome;
import com.garbenix.vpn.R;
import com.garbenix.vpn.service.ExitNodeService;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import relay.SocksAddress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Un cliente conectado y su [Multiplexer]. */
public final class ClientSession implements MuxHandler {

    public final DnsProxy server;
    public final String id;
    public final byte[] fingerprint;
    public volatile String name;
    /**
     * Must be assigned before anything calls getMux, which throws while this is null.
     */
    public Multiplexer mux;
    /**
     * Cancelled when a Hello is handled and again in onClosed; onText replaces it with the
     * 120-second approval timeout.
     */
    public ScheduledFuture<?> timeoutFuture;
    /**
     * Flipped only once, in onClosed, so the pending-approval dismissal runs at most one time.
     */
    public final AtomicBoolean disconnected;
    /**
     * Checked by onStream and onDatagramStream; register is the only method that sets it to true.
     */
    public volatile boolean accepted;
    /**
     * Set by the first Hello so later ones are ignored; onClosed reads it to recognise a client
     * that was still awaiting approval.
     */
    public boolean helloReceived;
    public long lastActivity;

    public ClientSession(DnsProxy server, String id, byte[] fingerprint) {
        this.server = server;
        this.id = id;
        this.fingerprint = fingerprint;
        // The name stays Unknown device until a Hello supplies one.
        this.name = "Unknown device";
        this.disconnected = new AtomicBoolean(false);
    }

    public final void register() {
        // Returns without effect if the multiplexer is already closed, so a closed connection is
        // never marked trusted or added to sessions.
        if (getMux().closed.get()) return;
        accepted = true;
        lastActivity = System.currentTimeMillis();
        // Recuerda el dispositivo como de confianza y publica la lista actualizada.
        SettingsStore settings = server.callbacks;
        // onText later tests this same key with prefs.contains, so once registered, the device
        // skips both the token check and approval. The stored value is the current millisecond
        // time, then a bar, then the device name.
        settings.prefs.edit().putString(Base64Codec.fingerprintKey(fingerprint), System.currentTimeMillis() + "|" + name).apply();
        MutableStateFlow devicesFlow = settings.mutableState;
        List devices = settings.loadTrustedDevices();
        devicesFlow.setValue(devices);
        // Evita sesiones zombi de reconexiones viejas con la misma identidad.
        Collection sessions = server.sessions.values();
        // Matching sessions are gathered into a separate list and closed only after the loop over
        // the session values has finished.
        ArrayList replaced = new ArrayList<>();
        for (Object o : sessions) {
            ClientSession s = (ClientSession) o;
            if (s != this && Arrays.equals(s.fingerprint, fingerprint)) {
                replaced.add(s);
            }
        }
        for (Object o : replaced) {
            ((ClientSession) o).getMux().close(new IOException("replaced by new connection"));
        }
        // The session joins the map only after its older duplicates are closed; onClosed removes
        // it under the same id.
        server.sessions.put(id, this);
        // Welcome carries the server's IPv6 availability, its configured name and its public IP,
        // encoded as control JSON.
        getMux().sendError(ControlMessage.Companion.encodeToString(new Control$Welcome(server.ipv6Available, server.config.serverName, server.publicIp)));
        AppLogger.info("exit", "client connected: " + name + " (" + Base64Codec.formatFingerprint(fingerprint) + ")");
        server.listener.onClientsChanged();
    }

    public final void kick(Control$Kick msg) {
        // The kick message is sent best-effort, with send failures ignored, and the multiplexer is
        // closed either way.
        try {
            getMux().sendError(ControlMessage.Companion.encodeToString(msg));
        } catch (Exception unused) {
        }
        Multiplexer.launchClose(getMux());
    }

    public final Multiplexer getMux() {
        Multiplexer m = mux;
        if (m != null) {
            return m;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mux");
        throw null;
    }

    @Override
    public final void onClosed(Throwable cause) {
        Future<?> fut = timeoutFuture;
        if (fut != null) {
            fut.cancel(false);
        }
        // compareAndSet lets only the first close through. A client that sent Hello but was never
        // accepted still has an approval on display, and it is dismissed here.
        if (disconnected.compareAndSet(false, true)) {
            if (helloReceived && !accepted) {
                server.listener.dismissApproval(id);
            }
        }
        // remove(id, this) succeeds only while this exact session is mapped under id. The traffic
        // totals and the clients-changed event therefore happen at most once, and only for a
        // session that was put in the map. The log falls back to closed when the cause or its
        // message is null.
        if (server.sessions.remove(id, this)) {
            server.received.addAndGet(getMux().bytesReceived.get());
            server.sent.addAndGet(getMux().bytesWritten.get());
            String str;
            AppLogger.info("exit", "client disconnected: " + name + " (" + ((cause == null || (str = cause.getMessage()) == null) ? "closed" : str) + ")");
            server.listener.onClientsChanged();
        }
    }

    public final void reject(String reason) {
        AppLogger.info("exit", "rejecting " + name + ": " + reason);
        getMux().sendError(ControlMessage.Companion.encodeToString(new Control$Rejected(reason)));
        Multiplexer.launchClose(getMux());
    }

    @Override
    public final void onText(String text) {
        ControlMessage msg = null;
        try {
            msg = (ControlMessage) ProtocolJson.json.decodeFromString(ControlMessage.Companion.serializer(), text);
        } catch (Exception unused) {
        }
        // Unparseable text, any message other than Hello and every Hello after the first are
        // dropped without a reply.
        if (msg == null || !(msg instanceof Control$Hello) || helloReceived) {
            return;
        }
        helloReceived = true;
        Future<?> fut = timeoutFuture;
        if (fut != null) {
            fut.cancel(false);
        }
            Control$Hello hello = (Control$Hello) msg;
            // Names longer than 40 characters are cut to their first 40. A blank result, such as
            // three spaces, becomes Unknown device.
            String truncated = StringsKt.take(hello.name, 40);
            name = StringsKt.isBlank(truncated) ? "Unknown device" : truncated;
            // The name is set before the stop check so that the rejection log shows the client's
            // own name.
            if (server.stopped.get()) {
                reject("server_stopped");
                return;
            }
        // Un token que no se puede decodificar cuenta como inválido.
        Object decoded;
        try {
            decoded = Base64Codec.decode(hello.token);
        } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
        }
        // When decoding failed, null is passed to the token match in place of the bytes.
        boolean tokenOk = Base64Codec.matches((byte[]) (!(decoded instanceof Result.Failure) ? decoded : null), server.config.token);
        boolean trusted = server.callbacks.prefs.contains(Base64Codec.fingerprintKey(fingerprint));
        // A trusted fingerprint registers at once, even with a wrong token. A valid token
        // registers at once when autoApprove is on and otherwise waits for approval. If neither
        // holds, the client gets the invalid_code rejection.
        if (tokenOk || trusted) {
            if (trusted || server.config.autoApprove) {
                register();
                return;
            }
            // The client is told it is pending before the approval record, the timeout and the UI
            // entry are set up.
            getMux().sendError(ControlMessage.Companion.encodeToString(control.PendingApproval.INSTANCE));
            String id = this.id;
            String name = this.name;
            byte[] fp = this.fingerprint;
            ApprovalCallback cb = new ApprovalCallback(this, server, id, 6);
            PendingApproval p = new PendingApproval(id, name, fp, cb);
            // After 120 seconds the SessionTask runs unless onClosed cancels it first; the
            // notification below uses the same 120-second lifetime.
            timeoutFuture = server.scheduler.schedule(new SessionTask(this, server, id, 1), 120L, TimeUnit.SECONDS);
            ExitNodeService service = server.listener.service;
            // The record is stored under the session id, which is the same extra that the
            // notification's approve and reject intents carry.
            service.pendingApprovals.put(id, p);
            // Añade el cliente a las aprobaciones pendientes de la UI.
            MutableStateFlow uiState = ExitNodeController.serverState;
            Object current;
            ServerUiState state;
            List pending;
            String fingerprintText;
            // Compare-and-set retry loop: if another thread changes the UI state between the read
            // and the write, the copy is rebuilt from the new value, so no pending entry is lost.
            do {
                current = uiState.getValue();
                state = (ServerUiState) current;
                pending = state.pending;
                fingerprintText = Base64Codec.formatFingerprint(p.fingerprint);
            } while (!uiState.compareAndSet(current,
                    ServerUiState.copy(state, null, null, null, false, null, CollectionsKt.plus(pending, new app.vpn.state.PendingApproval(id, name, fingerprintText)), 0L, 0L, 0L, 0L,
                    129023)));
            // Notificación con acciones para permitir o denegar al cliente.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || service.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                // The notification is posted only below Android 13 or when POST_NOTIFICATIONS is
                // granted. baseId keeps the low 16 bits of the id's hash, 0 to 65535. The
                // notification id and the approve request code are baseId + 1000, and the reject
                // request code is baseId + 1001, so a baseId of 5 gives 1005 and 1006.
                int baseId = id.hashCode() & 0xffff;
                int notificationId = baseId + 1000;
                NotificationBuilder builder = new NotificationBuilder(service, "approval");
                builder.notification.icon = R.drawable.ic_notification;
                builder.contentTitle = NotificationBuilder.limitLength(service.getString(R.string.approval_title));
                builder.contentText = NotificationBuilder.limitLength(service.getString(R.string.approval_text, name, Base64Codec.formatFingerprint(p.fingerprint)));
                builder.priority = NotificationCompat.PRIORITY_HIGH;
                builder.category = "call";
                builder.setFlag(Notification.FLAG_AUTO_CANCEL);
                builder.timeoutMs = 120000L;
                builder.contentIntent = MainActivityIntents.createRouteIntent(service, "server");
                String allowText = service.getString(R.string.action_allow);
                // Both actions go to ExitNodeService with the action string and the session id as
                // the id extra.
                Intent approveIntent = new Intent(service, ExitNodeService.class).setAction("com.garbenix.vpn.server.APPROVE");
                approveIntent.putExtra("id", p.id);
                PendingIntent approvePending = PendingIntent.getService(service, notificationId, approveIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.actions.add(new NotificationAction(allowText, approvePending));
                String denyText = service.getString(R.string.action_deny);
                Intent rejectIntent = new Intent(service, ExitNodeService.class).setAction("com.garbenix.vpn.server.REJECT");
                rejectIntent.putExtra("id", p.id);
                PendingIntent rejectPending = PendingIntent.getService(service, baseId + 1001, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.actions.add(new NotificationAction(denyText, rejectPending));
                Notification notification = builder.build();
                new NotificationPoster(service).notify(notificationId, notification);
            }
        } else {
            reject("invalid_code");
        }
    }

    @Override
    public final void onDatagramStream(DatagramStream stream) {
        // Datagram streams from a client that has not been accepted are closed at once.
        if (!accepted) {
            stream.close();
            return;
        }
        try {
            // UdpRelay's constructor opens a socket and can throw; on any failure the stream is
            // closed.
            new UdpRelay(server, stream).startRelay();
        } catch (Exception unused) {
            stream.close();
        }
    }

    @Override
    public final void onStream(MuxStream stream, SocksAddress address) {
        if (!accepted) {
            stream.sendReset();
            return;
        }
        // Each accepted TCP stream is handled on its own thread.
        AppLogger.startThread("exit-tcp", new TripleDispatchTask(server, stream, address, 6));
    }
}
