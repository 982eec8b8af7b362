/*
 * A thread factory that names each new thread by kind and marks it as a daemon, so these threads
 * alone never keep the JVM running.
 */
package relay;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    // Selects the name given to created threads.
    public final int kind;

    public NamedDaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        // Kind 0 gives relay-ping (used by RelayClient's scheduler), 1 gives exit-dns, 2 gives
        // exit-timer, and any other value, negatives included, gives dns-cb.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r, "relay-ping");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(r, "exit-dns");
                thread2.setDaemon(true);
                return thread2;
            case 2:
                Thread thread3 = new Thread(r, "exit-timer");
                thread3.setDaemon(true);
                return thread3;
            default:
                Thread thread4 = new Thread(r, "dns-cb");
                thread4.setDaemon(true);
                return thread4;
        }
    }
}
