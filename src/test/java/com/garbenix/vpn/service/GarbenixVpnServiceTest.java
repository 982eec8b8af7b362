/*
 * Runs the VPN client service against a real exit node service through the local relay stub, with
 * the VPN interface builder and the DNS resolver shadowed. setUp turns on auto-approval and LAN
 * access, starts the exit node and waits for ONLINE. It then starts the VPN service with that
 * node's code and waits for CONNECTED, so every test begins with a live tunnel. The service's
 * local SOCKS5 server is reached by reflection and spoken to byte by byte.
 */
package com.garbenix.vpn.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dns.DnsProxy;
import app.identity.IdentityMismatchException;
import app.model.AppSettings;
import app.model.ThemeMode;
import app.tunnel.ConnectionPhase;
import app.tunnel.ErrorKind;
import app.tunnel.Socks5Server;
import app.vpn.state.ExitNodeController;
import app.vpn.state.ServerUiState;
import static app.vpn.state.RelayState.ONLINE;
import app.vpn.state.VpnController;
import app.vpn.state.VpnUiState;

import com.garbenix.vpn.GarbenixApp;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import relaystub.RelayServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LocalServers.ShadowResolver.class, LocalServers.ShadowVpnBuilder.class})
public class GarbenixVpnServiceTest {
    private RelayServer relay;
    private ServiceController<ExitNodeService> exit;
    private ServiceController<GarbenixVpnService> vpn;

    @Before
    public void setUp() throws Exception {
        relay = new RelayServer(0);
        DnsProxy.publicIpServices = List.of("http://127.0.0.1:" + LocalServers.http("203.0.113.9") + "/ip");
        DnsProxy.ipv6Probe = "::1";
        GarbenixApp app = (GarbenixApp) RuntimeEnvironment.getApplication();
        app.settingsStore().updateSettings(s -> AppSettings.copy(s, relay.url(), "Exit", true, true, true, true, false, ThemeMode.SYSTEM, "", 0));
        exit = Robolectric.buildService(ExitNodeService.class, new Intent(ExitNodeService.ACTION_START)).create().startCommand(0, 1);
        ExitNodeServiceTest.await(() -> ExitNodeServiceTest.server().relay == ONLINE);
        // The code extra is read from serverState only after ONLINE, so it is the code the relay
        // has registered.
        vpn = Robolectric.buildService(GarbenixVpnService.class, new Intent(GarbenixVpnService.ACTION_CONNECT).putExtra("code", ExitNodeServiceTest.server().code)).create().startCommand(0, 1);
        ExitNodeServiceTest.await(() -> state().phase == ConnectionPhase.CONNECTED);
    }

    @After
    public void tearDown() throws Exception {
        // refused is a static field, so it is reset here; otherwise it would carry into the next
        // test.
        LocalServers.ShadowVpnBuilder.refused = false;
        vpn.destroy();
        exit.destroy();
        relay.close();
    }

    static VpnUiState state() {
        return (VpnUiState) VpnController.vpnState.getValue();
    }

    private Socks5Server socks() {
        return (Socks5Server) org.robolectric.util.ReflectionHelpers.getField(vpn.get(), "socks");
    }

    /** SOCKS5 greeting and login; returns the connected socket or fails on a refused login. */
    static Socket login(Socks5Server server, String password, int[] reply) throws Exception {
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.serverSocket.getLocalPort());
        OutputStream out = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // SOCKS5 greeting: version 5, one method offered, method 2 (username and password). The
        // server must answer with 5 and 2.
        out.write(new byte[] {5, 1, 2});
        assertEquals(5, in.readUnsignedByte());
        assertEquals(2, in.readUnsignedByte());
        byte[] user = server.tokenId.getBytes();
        // Username and password subnegotiation, version 1, with single-byte length prefixes; the
        // username is the server's tokenId.
        out.write(new byte[] {1, (byte) user.length});
        out.write(user);
        out.write(password.length());
        out.write(password.getBytes());
        // reply receives the subnegotiation version and status, where status 0 means success. The
        // socket is returned open either way, so the caller closes it.
        reply[0] = in.readUnsignedByte();
        reply[1] = in.readUnsignedByte();
        return socket;
    }

    @Test
    public void socksClientsGoThroughTheTunnel() throws Exception {
        tunengine.PacketEngine engine = org.robolectric.util.ReflectionHelpers.getField(vpn.get(), "engine");
        assertEquals(socks().serverSocket.getLocalPort(), engine.socksPort);
        assertEquals(socks().secret, engine.password);
        assertTrue(state().tunnelUp);
        int[] reply = new int[2];
        login(socks(), "wrong", reply).close();
        assertEquals(1, reply[1]);

        Socket socket = login(socks(), socks().secret, reply);
        assertEquals(0, reply[1]);
        int port = LocalServers.http("through socks");
        OutputStream out = socket.getOutputStream();
        out.write(new byte[] {5, 1, 0, 1, 127, 0, 0, 1, (byte) (port >> 8), (byte) port});
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // With an IPv4 bound address the reply is exactly 10 bytes: four header bytes, four
        // address bytes and two port bytes. Byte 1 is the status.
        byte[] connectReply = new byte[10];
        in.readFully(connectReply);
        assertEquals(0, connectReply[1]);
        out.write("GET / HTTP/1.0\r\n\r\n".getBytes());
        assertTrue(new String(in.readAllBytes()).endsWith("through socks"));
        ExitNodeServiceTest.await(() -> state().down > 0 && state().up > 0);

        Socket control = login(socks(), socks().secret, reply);
        control.getOutputStream().write(new byte[] {5, 3, 0, 1, 0, 0, 0, 0, 0, 0});
        DataInputStream controlIn = new DataInputStream(control.getInputStream());
        byte[] associate = new byte[10];
        controlIn.readFully(associate);
        int relayPort = ByteBuffer.wrap(associate, 8, 2).getShort() & 0xffff;
        int echo = LocalServers.udpEcho();
        // A SOCKS5 UDP datagram: two reserved bytes, fragment 0, address type 1, the echo server's
        // IPv4 address and port, then the payload "udp". The reply carries the echo server as its
        // source, so it must equal the request byte for byte.
        byte[] datagram = {0, 0, 0, 1, 127, 0, 0, 1, (byte) (echo >> 8), (byte) echo, 'u', 'd', 'p'};
        try (DatagramSocket udp = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            udp.setSoTimeout(10000);
            udp.send(new DatagramPacket(datagram, datagram.length, InetAddress.getLoopbackAddress(), relayPort));
            DatagramPacket back = new DatagramPacket(new byte[100], 100);
            udp.receive(back);
            assertArrayEquals(datagram, Arrays.copyOf(back.getData(), back.getLength()));
        }
        control.close();

        vpn.withIntent(new Intent(GarbenixVpnService.ACTION_CHECK_IP)).startCommand(0, 2);
        ExitNodeServiceTest.await(() -> "203.0.113.9".equals(state().observedIp) && !state().checkingIp);

        // Connected again, with the platform refusing the interface: the tunnel runs without it.
        LocalServers.ShadowVpnBuilder.refused = true;
        // Start id 3 delivers the connect action again while refused is set, so establish throws.
        // The service still reaches CONNECTED, with tunnelUp false.
        vpn.withIntent(new Intent(GarbenixVpnService.ACTION_CONNECT).putExtra("code", ExitNodeServiceTest.server().code)).startCommand(0, 3);
        ExitNodeServiceTest.await(() -> state().phase == ConnectionPhase.CONNECTED && !state().tunnelUp);
    }

    @Test
    public void lostExitNodeIsRetriedAndDisconnectEnds() throws Exception {
        exit.withIntent(new Intent(ExitNodeService.ACTION_STOP)).startCommand(0, 2);
        ExitNodeServiceTest.await(() -> state().phase == ConnectionPhase.RECONNECTING);
        assertEquals(ErrorKind.SERVER_STOPPED, state().error);
        // With the exit node stopped, the first retry comes within 1 s and reports SERVER_STOPPED.
        // The second comes after 1 to 2 s and reports SERVER_OFFLINE.
        assertEquals(1, state().attempt);
        long firstWait = state().nextRetryAt - System.currentTimeMillis();
        assertTrue(firstWait > 0 && firstWait <= 1000);
        ExitNodeServiceTest.await(() -> state().attempt == 2);
        assertEquals(ErrorKind.SERVER_OFFLINE, state().error);
        long secondWait = state().nextRetryAt - System.currentTimeMillis();
        assertTrue(secondWait > 1000 && secondWait <= 2000);

        vpn.withIntent(new Intent(GarbenixVpnService.ACTION_DISCONNECT)).startCommand(0, 2);
        // No await comes before this check, so DISCONNECT must set IDLE before startCommand
        // returns.
        assertEquals(ConnectionPhase.IDLE, state().phase);
        assertTrue(((ServerUiState) ExitNodeController.serverState.getValue()).clients.isEmpty());
    }

    @Test
    public void failuresAreSortedIntoRetriedAndPermanentKinds() {
        // The anonymous subclass sets the cause with initCause. errorKindOf has to look past the
        // handshake exception to the IdentityMismatchException to give PIN_MISMATCH.
        assertEquals(ErrorKind.PIN_MISMATCH, GarbenixVpnService.errorKindOf(new SSLHandshakeException("x") {{ initCause(new IdentityMismatchException("pin")); }}));
        assertEquals(ErrorKind.RELAY_BUSY, GarbenixVpnService.errorKindOf(new relay.RelayException("relay_busy", "busy")));
        assertEquals(ErrorKind.SERVER_OFFLINE, GarbenixVpnService.errorKindOf(new relay.RelayException("server_offline", "offline")));
        assertEquals(ErrorKind.RELAY_UNREACHABLE, GarbenixVpnService.errorKindOf(new java.net.ConnectException("refused")));
        assertEquals(ErrorKind.TIMEOUT, GarbenixVpnService.errorKindOf(new java.net.SocketTimeoutException("slow")));
        // permanent sets a pin mismatch apart from an offline server, which stays a retried kind.
        assertTrue(ErrorKind.PIN_MISMATCH.permanent && !ErrorKind.SERVER_OFFLINE.permanent);
    }

    @Test
    public void aNewUnderlyingNetworkReconnectsTheTunnel() throws Exception {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.ConnectivityManager.NetworkCallback callback = org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks().stream()
            .filter(c -> c instanceof app.vpn.state.NetworkChangeCallback && ((app.vpn.state.NetworkChangeCallback) c).kind == 1).findFirst().get();
        vpn.withIntent(new Intent(GarbenixVpnService.ACTION_CHECK_IP)).startCommand(0, 2);
        // Both totals must be nonzero before they are saved, so that the final asserts can tell
        // sent bytes from received bytes.
        ExitNodeServiceTest.await(() -> state().observedIp != null && !state().checkingIp && state().up > 0 && state().down > 0);
        long up = state().up, down = state().down;
        app.tunnel.TunnelClient client = vpn.get().connection;
        callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        // The first report is taken as the current network and leaves the tunnel CONNECTED. Only
        // the second, different network makes it reconnect.
        assertEquals(ConnectionPhase.CONNECTED, state().phase);
        callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(2));
        ExitNodeServiceTest.await(() -> state().phase == ConnectionPhase.RECONNECTING);
        ExitNodeServiceTest.await(() -> state().phase == ConnectionPhase.CONNECTED);
        // The ended tunnel's totals keep their direction.
        assertEquals(up, client.getBytesSent().get());
        assertEquals(down, client.getBytesReceived().get());
    }
}
