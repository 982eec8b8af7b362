/*
 * Runs the exit node service against a local relay stub and drives it with real tunnel clients,
 * covering approval, kicking, trust, the token check, code revocation and network changes. setUp
 * points the public IP lookup at a local HTTP server that answers 203.0.113.9. start then waits
 * until the service reports the relay ONLINE with that IP, so every test begins from a registered
 * server. Clients connect on a background thread and report their phases through a queue, while
 * the service's state is read from the shared ExitNodeController.serverState. tearDown destroys
 * the service before it closes the relay.
 */
package com.garbenix.vpn.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dns.ClientInfo;
import app.dns.DnsProxy;
import app.identity.IdentityBundle;
import app.identity.IdentityFactory;
import app.model.AppSettings;
import app.model.ThemeMode;
import app.mux.DatagramStream;
import app.mux.MuxStream;
import app.mux.TunnelReceiver;
import app.tunnel.ConnectionException;
import app.tunnel.ConnectionPhase;
import app.tunnel.ErrorKind;
import app.tunnel.TunnelClient;
import app.vpn.state.ExitNodeController;
import app.vpn.state.PendingApproval;
import app.vpn.state.ServerUiState;
import static app.vpn.state.RelayState.ONLINE;

import com.garbenix.vpn.GarbenixApp;

import connect.code.ConnectionCode;
import connect.code.ConnectionCodeParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import relay.RelayAddress;
import relay.RelayAddressParser;
import relay.SocksAddress;
import relay.SocksAddressFactory;
import relaystub.RelayServer;
import tunnel.SessionInputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocalServers.ShadowResolver.class)
public class ExitNodeServiceTest {
    private RelayServer relay;
    private ServiceController<ExitNodeService> service;

    @Before
    public void setUp() throws Exception {
        relay = new RelayServer(0);
        DnsProxy.publicIpServices = List.of("http://127.0.0.1:" + LocalServers.http("203.0.113.9") + "/ip");
        DnsProxy.ipv6Probe = "::1";
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) service.destroy();
        relay.close();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds, and then asserts. A condition
        // that never holds therefore fails the test instead of hanging it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    static ServerUiState server() {
        return (ServerUiState) ExitNodeController.serverState.getValue();
    }

    private ServerUiState start(boolean autoApprove, boolean allowLan) throws Exception {
        GarbenixApp app = (GarbenixApp) RuntimeEnvironment.getApplication();
        // The settings are stored before the service is built. They carry the stub relay's URL,
        // the name Exit, and this test's autoApprove and allowLan flags.
        app.settingsStore().updateSettings(s -> AppSettings.copy(s, relay.url(), "Exit", true, true, autoApprove, allowLan, false, ThemeMode.SYSTEM, "", 0));
        service = Robolectric.buildService(ExitNodeService.class, new Intent(ExitNodeService.ACTION_START)).create().startCommand(0, 1);
        await(() -> server().relay == ONLINE && "203.0.113.9".equals(server().publicIp));
        assertTrue(server().running);
        return server();
    }

    private void send(String action, String id) {
        // Start id 2 follows the id 1 that start used. The id extra names the pending approval or
        // client the action targets, and it is null for actions that need none.
        service.withIntent(new Intent(action).putExtra("id", id)).startCommand(0, 2);
    }

    static final class Client {
        final TunnelClient tunnel;
        final LinkedBlockingQueue<ConnectionPhase> phases = new LinkedBlockingQueue<>();
        /**
         * Completes with what connect returns, or fails with the exception connect threw.
         * CompletableFuture.get unwraps the CompletionException, so getCause of the
         * ExecutionException it throws is that original exception.
         */
        final CompletableFuture<Long> run;

        Client(ConnectionCode code, IdentityBundle identity) {
            // Every status the client reports is queued by its phase, so awaitPhase also sees
            // phases that passed before it was called.
            tunnel = new TunnelClient(code, identity, "Phone", true, status -> phases.add(status.phase));
            RelayAddress address = RelayAddressParser.parse(code.relayUrl);
            run = CompletableFuture.supplyAsync(() -> {
                try {
                    return tunnel.connect(address);
                } catch (Exception e) {
                    throw new java.util.concurrent.CompletionException(e);
                }
            });
        }

        void awaitPhase(ConnectionPhase phase) throws Exception {
            // Drops earlier phases until the wanted one arrives. Each poll waits up to 10 seconds;
            // a timeout yields null, which fails with the message "no" plus the phase.
            for (ConnectionPhase p; (p = phases.poll(10, TimeUnit.SECONDS)) != phase; ) assertTrue("no " + phase, p != null);
        }
    }

    static byte[] fetch(TunnelClient tunnel, int port) throws Exception {
        // Opens a tunnel stream to a loopback port, so the exit node makes the connection itself.
        // Whether that connection is allowed depends on the allowLan flag passed to start.
        MuxStream stream = tunnel.openStream(SocksAddressFactory.fromInetAddress(InetAddress.getLoopbackAddress(), port));
        byte[] request = "GET / HTTP/1.0\r\n\r\n".getBytes();
        stream.write(request.length, request);
        // The request is finished before anything is read. transferTo then reads until the stream
        // ends, which happens once the local HTTP server closes its socket after its one answer.
        stream.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new SessionInputStream(stream).transferTo(out);
        return out.toByteArray();
    }

    @Test
    public void approvedClientIsServedUntilKickedAndTrustedAfterwards() throws Exception {
        // Notifications allowed, as MainActivity asks at start.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Approval is manual and LAN targets are allowed. The client must therefore wait for
        // approval, and the loopback fetch further down can succeed.
        ServerUiState running = start(false, true);
        ConnectionCode code = ConnectionCodeParser.parse(running.code);
        IdentityBundle phone = IdentityFactory.generate();
        Client client = new Client(code, phone);
        client.awaitPhase(ConnectionPhase.WAITING_APPROVAL);
        await(() -> !server().pending.isEmpty());
        // The approval notification's Allow button acts on the service.
        android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        // The approval notification is found as the one with exactly two actions. Its first
        // action's saved intent is the Allow intent, and its id extra matches the pending
        // approval.
        await(() -> org.robolectric.Shadows.shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.actions != null && n.actions.length == 2));
        android.app.Notification approval = org.robolectric.Shadows.shadowOf(notifications).getAllNotifications().stream()
            .filter(n -> n.actions != null && n.actions.length == 2).findFirst().get();
        Intent allow = org.robolectric.Shadows.shadowOf(approval.actions[0].actionIntent).getSavedIntent();
        assertEquals(((PendingApproval) server().pending.get(0)).id, allow.getStringExtra("id"));
        // Delivering the saved intent to the service does what tapping Allow would. The client
        // then reaches CONNECTED and the pending list empties.
        service.withIntent(allow).startCommand(0, 2);
        client.awaitPhase(ConnectionPhase.CONNECTED);
        assertTrue(server().pending.isEmpty());

        assertTrue(new String(fetch(client.tunnel, LocalServers.http("hello through the tunnel"))).endsWith("hello through the tunnel"));

        LinkedBlockingQueue<Object> datagrams = new LinkedBlockingQueue<>();
        DatagramStream channel = client.tunnel.openDatagram();
        channel.receiver = (TunnelReceiver) (source, data, offset, length) -> {
            datagrams.add(source);
            datagrams.add(Arrays.copyOfRange(data, offset, offset + length));
        };
        SocksAddress echo = SocksAddressFactory.fromInetAddress(InetAddress.getLoopbackAddress(), LocalServers.udpEcho());
        // The reply comes back tagged with the echo server's address as its source, followed by
        // the same four bytes.
        channel.send(echo, "ping".getBytes(), 0, 4);
        assertEquals(echo, datagrams.poll(10, TimeUnit.SECONDS));
        assertArrayEquals("ping".getBytes(), (byte[]) datagrams.poll(10, TimeUnit.SECONDS));
        byte[] query = LocalServers.query(0x4242, "example.test");
        SocksAddress dns = new SocksAddress(1, new byte[] {10, 66, 0, 1}, 53);
        channel.send(dns, query, 0, query.length);
        assertEquals(dns, datagrams.poll(10, TimeUnit.SECONDS));
        byte[] answer = (byte[]) datagrams.poll(10, TimeUnit.SECONDS);
        assertEquals(0x42, answer[0]);
        assertArrayEquals(LocalServers.ANSWER_ADDRESS, Arrays.copyOfRange(answer, answer.length - 4, answer.length));

        // Waits until this client's traffic shows in the totals before kicking. ACTION_KICK takes
        // the client id as read from the state.
        await(() -> server().clients.size() == 1 && server().totalDown > 0 && ((ClientInfo) server().clients.get(0)).bytesDown > 0);
        send(ExitNodeService.ACTION_KICK, ((ClientInfo) server().clients.get(0)).id);
        client.run.get(10, TimeUnit.SECONDS);
        assertEquals(ErrorKind.KICKED, client.tunnel.getFailure());

        // The same identity reaches CONNECTED again without a new approval, although autoApprove
        // is off. This shows the client approved earlier stays trusted after the kick.
        Client again = new Client(code, phone);
        again.awaitPhase(ConnectionPhase.CONNECTED);
        send(ExitNodeService.ACTION_STOP, null);
        again.run.get(10, TimeUnit.SECONDS);
        assertEquals(ErrorKind.SERVER_STOPPED, again.tunnel.getFailure());
        assertFalse(server().running);
    }

    @Test
    public void denyForAClientWhoseConnectionJustClosedEndsQuietly() throws Exception {
        Client client = new Client(ConnectionCodeParser.parse(start(false, false).code), IdentityFactory.generate());
        client.awaitPhase(ConnectionPhase.WAITING_APPROVAL);
        await(() -> !service.get().pendingApprovals.isEmpty());
        String id = service.get().pendingApprovals.keys().nextElement();
        app.dns.PendingApproval waiting = service.get().pendingApprovals.get(id);
        // Closing the session from the client side makes the service drop the pending entry, which
        // the next await checks.
        client.tunnel.session.close(null);
        await(() -> service.get().pendingApprovals.isEmpty());
        // The owner answers in the moment between the connection closing and its dismissal.
        service.get().pendingApprovals.put(id, waiting);
        // Rejecting the re-added entry finds no live connection. The test passes once the app log
        // holds a message containing "not delivered".
        send(ExitNodeService.ACTION_REJECT, id);
        await(() -> storage.AppLog.entries.getValue().stream().anyMatch(e -> e.message.contains("not delivered")));
    }

    @Test
    public void wrongTokenIsRejectedAndPrivateAddressesAreRefused() throws Exception {
        ConnectionCode code = ConnectionCodeParser.parse(start(true, false).code);
        byte[] badToken = code.token.clone();
        // Flipping the low bit of the first token byte keeps the code well formed but wrong. The
        // relay URL and fingerprint stay valid, so the expected INVALID_CODE comes from the token
        // alone.
        badToken[0] ^= 1;
        Client wrong = new Client(new ConnectionCode(code.relayUrl, code.relayName, code.fingerprint, badToken, code.label), IdentityFactory.generate());
        Throwable failure = assertThrows(Exception.class, () -> wrong.run.get(10, TimeUnit.SECONDS)).getCause();
        assertEquals(ErrorKind.INVALID_CODE, ((ConnectionException) failure).error);

        Client client = new Client(code, IdentityFactory.generate());
        client.awaitPhase(ConnectionPhase.CONNECTED);
        // allowLan is false in this test, so the exit node refuses the loopback target and the
        // stream fails with an IOException.
        assertThrows(IOException.class, () -> fetch(client.tunnel, LocalServers.http("private")));
    }

    @Test
    public void newCodeRevokesTheOldOne() throws Exception {
        String oldCode = start(true, false).code;
        Client client = new Client(ConnectionCodeParser.parse(oldCode), IdentityFactory.generate());
        client.awaitPhase(ConnectionPhase.CONNECTED);
        // A new code ends the existing session with REVOKED. Once the relay is ONLINE again with a
        // different code, the old code finds no node and the relay answers server_offline.
        service.withIntent(new Intent(ExitNodeService.ACTION_NEW_CODE)).startCommand(0, 2);
        client.run.get(10, TimeUnit.SECONDS);
        assertEquals(ErrorKind.REVOKED, client.tunnel.getFailure());
        await(() -> server().relay == ONLINE && !oldCode.equals(server().code));
        Client late = new Client(ConnectionCodeParser.parse(oldCode), IdentityFactory.generate());
        assertEquals("server_offline", ((relay.RelayException) assertThrows(Exception.class, () -> late.run.get(10, TimeUnit.SECONDS)).getCause()).errorCode);
    }

    @Test
    public void aNewNetworkReRegistersOnTheRelay() throws Exception {
        start(true, false);
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.ConnectivityManager.NetworkCallback callback = org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks().stream()
            .filter(c -> c instanceof app.vpn.state.NetworkChangeCallback).findFirst().get();
        // Two different networks are reported. The change makes the service go through
        // RECONNECTING back to ONLINE, and a code read from the new state still connects
        // afterwards.
        callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(2));
        await(() -> server().relay == app.vpn.state.RelayState.RECONNECTING);
        await(() -> server().relay == ONLINE);
        Client client = new Client(ConnectionCodeParser.parse(server().code), IdentityFactory.generate());
        client.awaitPhase(ConnectionPhase.CONNECTED);
    }
}
