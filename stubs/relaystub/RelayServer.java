/*
 * Replacement for the relay server (outside code): a small working relay on this machine. It speaks
 * what relay.Dialer and relay.RelayClient send: an HTTP upgrade request with X-YB-Role (host, join
 * or accept), X-YB-Session, X-YB-Secret and X-YB-Conn. A host keeps a control connection of JSON
 * lines ({"t":"conn","id":...} for each joiner, {"t":"ping"} answered by {"t":"pong"}, {"t":"close"}
 * ending the session); a joiner waits until the host's acceptor connection with the same id
 * arrives, then the two sockets are piped to each other. Errors answer with X-YB-Error.
 */
package relaystub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class RelayServer implements AutoCloseable {
    private static final int MAX_WAITING_JOINERS = 16;

    private final ServerSocket server;
    private final Map<String, Host> hosts = new ConcurrentHashMap<>();
    private final AtomicInteger nextConn = new AtomicInteger(1);

    private static final class Host {
        final String secret;
        final OutputStream control;
        final Map<String, SynchronousQueue<Socket>> waiting = new ConcurrentHashMap<>();

        Host(String secret, OutputStream control) {
            this.secret = secret;
            this.control = control;
        }

        void sendLine(String line) throws IOException {
            synchronized (control) {
                control.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                control.flush();
            }
        }
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public RelayServer(int port) throws IOException {
        server = new ServerSocket(port, 64, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "relay-stub");
        accept.setDaemon(true);
        accept.start();
    }

    /** The address to put in the app's relay URL setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread handler = new Thread(() -> handle(socket), "relay-stub-conn");
                handler.setDaemon(true);
                handler.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket socket) {
        try {
            Map<String, String> headers = readRequest(socket.getInputStream());
            String role = headers.getOrDefault("x-yb-role", "");
            String session = headers.getOrDefault("x-yb-session", "");
            if (role.equals("host")) {
                host(socket, session, headers.getOrDefault("x-yb-secret", ""));
            } else if (role.equals("join")) {
                join(socket, session);
            } else if (role.equals("accept")) {
                accept(socket, session, headers.getOrDefault("x-yb-secret", ""), headers.getOrDefault("x-yb-conn", ""));
            } else {
                refuse(socket, 400, "bad_role");
            }
        } catch (IOException | InterruptedException e) {
            closeQuietly(socket);
        }
    }

    private void host(Socket socket, String session, String secret) throws IOException {
        Host host = new Host(secret, socket.getOutputStream());
        Host previous = hosts.get(session);
        if (previous != null && !previous.secret.equals(secret)) {
            refuse(socket, 403, "session_taken");
            return;
        }
        hosts.put(session, host);
        upgrade(socket);
        try {
            BufferedReader lines = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = lines.readLine()) != null; ) {
                if (line.contains("\"ping\"")) host.sendLine("{\"t\":\"pong\"}");
                if (line.contains("\"close\"")) break;
            }
        } finally {
            hosts.remove(session, host);
            closeQuietly(socket);
        }
    }

    private void join(Socket socket, String session) throws IOException, InterruptedException {
        Host host = hosts.get(session);
        if (host == null) {
            refuse(socket, 404, "server_offline");
            return;
        }
        if (host.waiting.size() >= MAX_WAITING_JOINERS) {
            refuse(socket, 503, "relay_busy");
            return;
        }
        String conn = String.valueOf(nextConn.getAndIncrement());
        SynchronousQueue<Socket> handoff = new SynchronousQueue<>();
        host.waiting.put(conn, handoff);
        Socket acceptor;
        try {
            host.sendLine("{\"t\":\"conn\",\"id\":\"" + conn + "\"}");
            acceptor = handoff.poll(20, TimeUnit.SECONDS);
        } catch (IOException e) {
            acceptor = null;
        } finally {
            host.waiting.remove(conn);
        }
        if (acceptor == null) {
            refuse(socket, 504, "server_offline");
            return;
        }
        upgrade(socket);
        upgrade(acceptor);
        pipe(socket, acceptor);
        pipe(acceptor, socket);
    }

    private void accept(Socket socket, String session, String secret, String conn) throws IOException, InterruptedException {
        Host host = hosts.get(session);
        if (host == null || !host.secret.equals(secret)) {
            refuse(socket, 403, "forbidden");
            return;
        }
        SynchronousQueue<Socket> handoff = host.waiting.get(conn);
        if (handoff == null || !handoff.offer(socket, 5, TimeUnit.SECONDS)) refuse(socket, 404, "no_such_conn");
    }

    private static void pipe(Socket from, Socket to) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[16384];
            try {
                InputStream in = from.getInputStream();
                OutputStream out = to.getOutputStream();
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
                to.shutdownOutput();
            } catch (IOException e) {
                closeQuietly(from);
                closeQuietly(to);
            }
        }, "relay-stub-pipe");
        thread.setDaemon(true);
        thread.start();
    }

    private static Map<String, String> readRequest(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        String requestLine = readLine(in);
        if (!requestLine.startsWith("GET ")) throw new IOException("bad request");
        for (String line; !(line = readLine(in)).isEmpty(); ) {
            int colon = line.indexOf(':');
            if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
        return headers;
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) throw new IOException("closed");
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }

    private static void upgrade(Socket socket) throws IOException {
        socket.getOutputStream().write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: yb-relay\r\nConnection: Upgrade\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        socket.getOutputStream().flush();
    }

    private static void refuse(Socket socket, int status, String error) throws IOException {
        socket.getOutputStream().write(("HTTP/1.1 " + status + " Refused\r\nX-YB-Error: " + error + "\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        socket.getOutputStream().flush();
        closeQuietly(socket);
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }
}
