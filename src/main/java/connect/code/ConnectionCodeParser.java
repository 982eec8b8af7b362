/*
 * Reads a connection code from pasted text. It strips whitespace, takes the payload from a `#`
 * fragment or from a link's `c` query parameter, and decodes it with Base64Codec. It then reads
 * the fields in the order ConnectionCode.encode writes them. Each problem becomes a
 * ConnectionCodeException with a message for the user: empty text, bad Base64, wrong marker or
 * version, truncated data, or a relay address without an http or https scheme. writeString is the
 * length-prefixed string writer that encode also uses.
 */
package connect.code;

import util.Base64Codec;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.URI;
import java.util.List;

/** Parses connection codes. The inverse of [ConnectionCode.encode]. */
public final class ConnectionCodeParser {
    /** Writes a string as one length byte followed by its bytes. */
    public static void writeString(ConnectionCodeParser parser, DataOutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        // The length goes into one unsigned byte, which is why the limit is 255. A 255-byte string
        // writes byte 0xFF, which readUnsignedByte reads back as 255.
        if (bytes.length > 255) throw new IllegalArgumentException("string too long");
        out.writeByte(bytes.length);
        out.write(bytes);
    }

    /**
     * Parses a connection code or a link carrying it. Whitespace is ignored; the code is taken from the
     * part after `#`, or from the `c` query parameter of a link.
     */
    public static ConnectionCode parse(String input) {
        try {
            // Characters for which CharsKt.isWhitespace is true are dropped anywhere in the
            // input, so a code split across lines still parses.
            String raw = StringsKt.trim(input).toString();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                if (!CharsKt.isWhitespace(c)) sb.append(c);
            }
            String text = sb.toString();
            int hash = StringsKt.indexOf(text, '#', 0, false);
            if (hash >= 0) {
                text = text.substring(hash + 1);
            } else if (StringsKt.contains(text, "://", false)) {
                // A pasted link: take the value of the `c` query parameter.
                Object queryResult;
                // getRawQuery keeps percent-escapes, so the payload is used exactly as it appears
                // in the link. A URI that fails to parse is treated as having no query.
                try { queryResult = new URI(text).getRawQuery(); }
                catch (Throwable t) { queryResult = ResultKt.createFailure(t); }
                if (queryResult instanceof Result.Failure) queryResult = null;
                String query = (String) queryResult;
                // For example, the query "x=1&c=XYZ" splits into "x=1" and "c=XYZ". The first part
                // that starts with "c=" wins, and dropping the prefix leaves "XYZ". If no part
                // matches, text stays the whole link and goes on to decoding.
                List parts = StringsKt.split(query != null ? query : "", new char[]{'&'}, false, 0);
                String param = null;
                for (Object p : parts) {
                    if (StringsKt.startsWith((String) p, "c=", false)) { param = (String) p; break; }
                }
                if (param != null) text = StringsKt.removePrefix(param, "c=");
            }
            // This is also reached when a link ends in `#` or has `c=` with an empty value.
            if (text.length() == 0) throw new ConnectionCodeException("The connection code is empty");

            byte[] raw2;
            try {
                raw2 = Base64Codec.decode(text);
            } catch (IllegalArgumentException e) {
                // The decoder's IllegalArgumentException is replaced by a message meant for the
                // user.
                throw new ConnectionCodeException("Not a valid connection code");
            }
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(raw2));
                ConnectionCode code;
                try {
                    // Bytes are read unsigned (0 to 255), so they compare directly with the values
                    // encode wrote.
                    int magic = in.readUnsignedByte();
                    if (magic != 89) throw new ConnectionCodeException("Not a Tandemly connection code");
                    int version = in.readUnsignedByte();
                    if (version != 1) {
                        throw new ConnectionCodeException("Code version " + version + " is not supported; update the app");
                    }

                    byte[] buf;
                    // Each string is read after its one-byte length. readFully throws EOFException
                    // if too few bytes remain, and the outer handler turns that into the
                    // "incomplete" message.
                    buf = new byte[in.readUnsignedByte()]; in.readFully(buf);
                    String relayUrl = new String(buf, Charsets.UTF_8);
                    buf = new byte[in.readUnsignedByte()]; in.readFully(buf);
                    String relayName = new String(buf, Charsets.UTF_8);
                    // The arrays are created at exactly the sizes the constructor checks, so those
                    // checks pass here.
                    byte[] fingerprint = new byte[32]; in.readFully(fingerprint);
                    byte[] token = new byte[16]; in.readFully(token);
                    buf = new byte[in.readUnsignedByte()]; in.readFully(buf);
                    // Any bytes after the label are left unread and do not affect the result.
                    String label = new String(buf, Charsets.UTF_8);

                    // The scheme check runs only after every field is read, so truncated input is
                    // reported as incomplete before any address problem.
                    if (!StringsKt.startsWith(relayUrl, "https://", false) && !StringsKt.startsWith(relayUrl, "http://", false)) {
                        throw new ConnectionCodeException("The code has an invalid relay address");
                    }
                    code = new ConnectionCode(relayUrl, relayName, fingerprint, token, label);
                } catch (Throwable t) {
                    // The stream is closed with the throwable attached and the throwable is
                    // rethrown, the same pattern as in encode.
                    try { throw t; } finally { CloseableKt.closeFinally(in, t); }
                }
                in.close();
                return code;
            } catch (EOFException e) {
                throw new ConnectionCodeException("The code is incomplete. Copy the whole code or link.");
            }
        } catch (Throwable undeclared) {
            // Every throwable, ConnectionCodeException and IOException included, leaves parse
            // unchanged even though there is no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
