/*
 * Connects one client datagram stream to a fresh local UDP socket. startRelay makes the stream's
 * close hook close the socket, installs a DatagramForwarder as the stream's receiver and starts
 * the thread that carries replies back.
 */
package app.dns;

import app.callbacks.DatagramForwarder;

import app.mux.DatagramStream;

import app.strings.HashUtil;

import util.AppLogger;

import java.net.DatagramSocket;
import java.net.SocketException;

/** Relay UDP genérico del lado del exit. */
public final class UdpRelay {

    public final DnsProxy server;
    public final DatagramStream handler;
    public final DatagramSocket socket;
    public volatile long lastReceived;

    public UdpRelay(DnsProxy server, DatagramStream handler) throws SocketException {
        this.server = server;
        this.handler = handler;
        // The no-argument constructor binds to any free local port and can throw SocketException,
        // which ClientSession answers by closing the stream.
        this.socket = new DatagramSocket();
        // Starting at creation time gives a new relay the full idle window before the receive loop
        // may end it.
        this.lastReceived = System.currentTimeMillis();
    }

    public final void startRelay() {
        handler.onClose = new UdpReceiveTask(this, 0);
        handler.receiver = new DatagramForwarder(this);
        AppLogger.startThread(HashUtil.format(handler.id, "exit-udp-"), new UdpReceiveTask(this, 1));
    }
}
