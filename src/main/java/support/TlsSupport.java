package support;

// placeholder until the lead's issue lands
public final class TlsSupport {
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) closeable.close();
        } catch (java.io.IOException e) {
            if (cause != null) cause.addSuppressed(e);
        }
    }
}
