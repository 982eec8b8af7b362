/*
 * Checks that a code encoded by ConnectionCode parses back field for field from each pasted form,
 * and that every malformed input makes ConnectionCodeParser.parse throw a ConnectionCodeException
 * with its own message. Bad codes are built byte by byte with the parser's writeString and
 * Base64Codec, so one header byte or the length can vary while the rest stays well formed.
 */
package connect.code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import org.junit.Test;

import util.Base64Codec;

public class ConnectionCodeTest {
    /**
     * Fixed fill patterns, 32 and 16 bytes long, so assertArrayEquals can check that parsing
     * returns exactly the bytes that went in.
     */
    private static final byte[] KEY = filled(32, 7);
    private static final byte[] TOKEN = filled(16, 9);

    private static byte[] filled(int size, int value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Test
    public void codeWrittenAndParsedBackInEachForm() {
        String text = new ConnectionCode("https://relay.test:8443", "sess1", KEY, TOKEN, "My phone").encode();
        // The same code four ways: bare; split by a newline after its tenth character and padded
        // with spaces, so parse must drop whitespace; at the end of an https query after c=; and
        // after the # of a custom-scheme link.
        for (String input : new String[] {text, " " + text.substring(0, 10) + "\n" + text.substring(10) + " ",
                "https://relay.test/join?x=1&c=" + text, "garbenix://join#" + text}) {
            ConnectionCode code = ConnectionCodeParser.parse(input);
            assertEquals("https://relay.test:8443", code.relayUrl);
            assertEquals("sess1", code.relayName);
            assertArrayEquals(KEY, code.fingerprint);
            assertArrayEquals(TOKEN, code.token);
            assertEquals("My phone", code.label);
        }
        String longLabel = new ConnectionCode("http://r", "s", KEY, TOKEN, "x".repeat(60)).encode();
        // A 60-character label comes back with 40 characters, so the round trip keeps at most 40.
        assertEquals(40, ConnectionCodeParser.parse(longLabel).label.length());
    }

    /**
     * Field order: magic, version, relay URL, relay name, 32-byte key, 16-byte token, label; the
     * last cut bytes are dropped before Base64, so any cut above zero gives a truncated code.
     */
    private static String raw(int magic, int version, String relayUrl, int cut) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(magic);
        out.writeByte(version);
        ConnectionCodeParser.writeString(null, out, relayUrl);
        ConnectionCodeParser.writeString(null, out, "s");
        out.write(KEY);
        out.write(TOKEN);
        ConnectionCodeParser.writeString(null, out, "label");
        byte[] all = bytes.toByteArray();
        return Base64Codec.encode(Arrays.copyOf(all, all.length - cut));
    }

    /**
     * fail throws an AssertionError when input parses, so the null return is never reached.
     */
    private static String error(String input) {
        try {
            ConnectionCodeParser.parse(input);
        } catch (ConnectionCodeException e) {
            return e.getMessage();
        }
        fail("parsed: " + input);
        return null;
    }

    @Test
    public void eachBadCodeGetsItsMessage() throws Exception {
        assertEquals("The connection code is empty", error("   "));
        // A link with nothing after the # counts as empty, not as malformed.
        assertEquals("The connection code is empty", error("https://relay.test/join#"));
        assertEquals("Not a valid connection code", error("not*base64!"));
        assertTrue(error(raw(88, 1, "https://r", 0)).endsWith("connection code"));
        assertEquals("Code version 2 is not supported; update the app", error(raw(89, 2, "https://r", 0)));
        assertEquals("The code is incomplete. Copy the whole code or link.", error(raw(89, 1, "https://r", 10)));
        // The bytes are whole here, so only the ftp scheme can fail.
        assertEquals("The code has an invalid relay address", error(raw(89, 1, "ftp://r", 0)));
    }
}
