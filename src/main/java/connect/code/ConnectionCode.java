/*
 * Packs a relay address, a relay name, a fixed-size fingerprint and token, and a label into one
 * byte layout, then turns it into text with Base64Codec. ConnectionCodeParser.parse reads the same
 * layout back. Equality and hashing both go through encode, so they agree with each other and
 * compare the encoded bytes rather than array identity.
 */
package connect.code;

import util.Base64Codec;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A connection code: the relay address, the relay name, a 32-byte fingerprint, a 16-byte token and a label.
 */
public final class ConnectionCode {
    public final String relayUrl;
    public final String relayName;
    public final byte[] fingerprint;
    public final byte[] token;
    public final String label;

    public ConnectionCode(String relayUrl, String relayName, byte[] fingerprint, byte[] token, String label) {
        this.relayUrl = relayUrl;
        this.relayName = relayName;
        this.fingerprint = fingerprint;
        this.token = token;
        this.label = label;
        // The fields are assigned first and the array sizes are checked after. A wrong size throws
        // IllegalArgumentException, so a constructed object always has a 32-byte fingerprint and a
        // 16-byte token.
        if (fingerprint.length != 32) throw new IllegalArgumentException("fingerprint must be 32 bytes");
        if (token.length != 16) throw new IllegalArgumentException("token must be 16 bytes");
    }

    /** Encodes this code as text. */
    public final String encode() {
        try {
            ByteArrayOutputStream innerBuf = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(innerBuf);
            try {
                // The layout is a marker byte and a version byte, both checked by parse. Then come
                // the length-prefixed URL and name, the raw fingerprint and token, and finally the
                // length-prefixed label.
                out.writeByte(89);
                out.writeByte(1);
                ConnectionCodeParser parser = Companion;
                // writeString throws IllegalArgumentException when the UTF-8 form is over 255
                // bytes. The URL and name are not shortened, so an overlong one makes encode fail.
                // The label is cut to 40 chars, and each char takes at most 3 UTF-8 bytes, so it
                // stays within 120 bytes.
                ConnectionCodeParser.writeString(parser, out, relayUrl);
                ConnectionCodeParser.writeString(parser, out, relayName);
                // The fingerprint and token have fixed sizes, so they are written with no length
                // prefix.
                out.write(fingerprint);
                out.write(token);
                // The label goes through StringsKt.take with 40 before it is written.
                ConnectionCodeParser.writeString(parser, out, StringsKt.take(label, 40));
            } catch (Throwable t) {
                // On failure the stream is closed with the throwable attached and the throwable is
                // rethrown. The plain close below runs only on success.
                try { throw t; } finally { CloseableKt.closeFinally(out, t); }
            }
            out.close();
            return Base64Codec.encode(innerBuf.toByteArray());
        } catch (IOException e) {
            // An IOException from the in-memory stream is rethrown unchecked, so encode declares
            // none.
            throw sneakyThrow(e);
        }
    }

    @Override public final boolean equals(Object other) {
        // Because the label is truncated, two codes that match elsewhere and whose labels share
        // their first 40 chars are equal.
        return other instanceof ConnectionCode && ((ConnectionCode) other).encode().equals(encode());
    }

    @Override public final int hashCode() { return encode().hashCode(); }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final ConnectionCodeParser Companion = new ConnectionCodeParser();
}
