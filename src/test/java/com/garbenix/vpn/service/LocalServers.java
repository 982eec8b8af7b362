/*
 * Supplies the local endpoints the service tests talk to: an HTTP server, a UDP echo and a DNS
 * query builder, plus Robolectric shadows for the platform resolver and the VPN interface builder.
 * Each server binds an ephemeral loopback port, runs its loop on a daemon thread and returns the
 * port. query and ShadowResolver work as a pair: one builds the request, the other answers it.
 */
package com.garbenix.vpn.service;

import android.net.DnsResolver;
import android.net.Network;
import android.os.CancellationSignal;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Local peers for the service tests: an HTTP server, a UDP echo, a DNS server and the platform resolver that asks it. */
final class LocalServers {
    static final byte[] ANSWER_ADDRESS = {(byte) 192, 0, 2, 55};

    /** Answers every GET with the given body over HTTP/1.0; returns the port. */
    static int http(String body) throws Exception {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                try (Socket s = server.accept()) {
                    InputStream in = s.getInputStream();
                    // Reads byte by byte until a CRLF with nothing more waiting. For a request
                    // that arrives all at once, that is the blank line ending the headers.
                    for (int last = 0, b; (b = in.read()) >= 0; last = b) if (b == '\n' && last == '\r' && in.available() == 0) break;
                    OutputStream out = s.getOutputStream();
                    // The socket closes after this single reply, so each connection carries one
                    // request, and a client reading to the end stops there.
                    out.write(("HTTP/1.0 200 OK\r\nContent-Length: " + body.length() + "\r\n\r\n" + body).getBytes());
                    out.flush();
                }
            }
        });
        return server.getLocalPort();
    }

    /** Sends every datagram back to its sender; returns the port. */
    static int udpEcho() throws Exception {
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        daemon(() -> {
            byte[] buffer = new byte[2048];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                // The copy is sized to the packet, so the shared buffer can be reused for the next
                // receive. The reply goes to the sender's address and port.
                socket.send(new DatagramPacket(Arrays.copyOf(buffer, packet.getLength()), packet.getLength(), packet.getSocketAddress()));
            }
        });
        return socket.getLocalPort();
    }

    /** A DNS query for one name, type A, with the given id. */
    static byte[] query(int id, String name) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Header, for example with id 0x4242: bytes 0x42 0x42, flags 0x01 0x00 (recursion desired)
        // and question count 1. The six zero bytes that follow are the answer, authority and
        // additional counts.
        out.write(id >> 8); out.write(id); out.write(1); out.write(0); out.write(0); out.write(1);
        for (int i = 0; i < 6; i++) out.write(0);
        for (String label : name.split("\\.")) { out.write(label.length()); out.writeBytes(label.getBytes()); }
        // A zero byte ends the name. Then come type 1 (A) and class 1 (IN), each two bytes
        // big-endian.
        out.write(0); out.write(0); out.write(1); out.write(0); out.write(1);
        return out.toByteArray();
    }

    /** The platform resolver of the test device: answers every A query with ANSWER_ADDRESS. */
    @Implements(DnsResolver.class)
    public static class ShadowResolver {
        @Implementation
        protected void rawQuery(Network network, byte[] query, int flags, Executor executor, CancellationSignal signal, DnsResolver.Callback<? super byte[]> callback) {
            // The answer is the query plus 16 bytes: a 12-byte record head and a 4-byte address.
            // The query for example.test is 30 bytes, so the address sits at bytes 42 to 45. Bytes
            // 2 and 3 set the response, recursion-desired and recursion-available flags, and byte
            // 7 makes the answer count 1. The question type is never checked.
            byte[] answer = Arrays.copyOf(query, query.length + 16);
            answer[2] = (byte) 0x81; answer[3] = (byte) 0x80; answer[7] = 1;
            // The record's name points back to offset 12, the question's name; then come type A,
            // class IN, TTL 60 and data length 4.
            byte[] record = {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4};
            System.arraycopy(record, 0, answer, query.length, 12);
            System.arraycopy(ANSWER_ADDRESS, 0, answer, query.length + 12, 4);
            // The answer is delivered on the caller's executor with rcode 0.
            executor.execute(() -> callback.onAnswer(answer, 0));
        }
    }

    /** The test device allows the VPN interface: establish gives a descriptor (of a scratch file); the app can be left out of it. */
    @Implements(android.net.VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        @org.robolectric.annotation.RealObject
        private android.net.VpnService.Builder builder;

        @Implementation
        protected android.net.VpnService.Builder addDisallowedApplication(String packageName) {
            // Returns the builder unchanged, so leaving an app out has no effect under test.
            return builder;
        }

        /** Set by a test: the platform refuses the interface. */
        static boolean refused;

        @Implementation
        protected android.os.ParcelFileDescriptor establish() throws java.io.IOException {
            if (refused) throw new IllegalStateException("refused");
            // A temporary file gives a real read-write descriptor, and the file is deleted when
            // the JVM exits.
            java.io.File file = java.io.File.createTempFile("tun", null);
            file.deleteOnExit();
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    interface Body { void run() throws Exception; }

    static void daemon(Body body) {
        Thread t = new Thread(() -> { try { body.run(); } catch (Exception ignored) { } });
        t.setDaemon(true);
        t.start();
    }
}
