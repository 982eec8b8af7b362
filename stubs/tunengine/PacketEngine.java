/*
 * Stand-in for a device: the packet engine that reads IP packets from the VPN interface and feeds
 * them into the local SOCKS5 server (TCP as CONNECT, UDP as UDP ASSOCIATE). It needs native code
 * and a real network interface, so this plain stand-in only holds what the service hands it.
 */
package tunengine;

import android.os.ParcelFileDescriptor;

public final class PacketEngine {
    public final ParcelFileDescriptor tun;
    public final int socksPort;
    public final String user;
    public final String password;
    private volatile boolean running = true;

    private PacketEngine(ParcelFileDescriptor tun, int socksPort, String user, String password) {
        this.tun = tun;
        this.socksPort = socksPort;
        this.user = user;
        this.password = password;
    }

    public static PacketEngine start(ParcelFileDescriptor tun, int socksPort, String user, String password) {
        return new PacketEngine(tun, socksPort, user, password);
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
