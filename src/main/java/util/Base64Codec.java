/*
 * Shared static helpers for codes and fingerprints, plus the one SecureRandom.
 */
package util;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * The app's one codec for codes, tokens and fingerprints: URL-safe base64 without padding (so a
 * code fits a link's query or fragment as it is), the shared random source, a constant-time
 * comparison and the two fingerprint texts (the trusted-device key and the one shown to people).
 */
public final class Base64Codec {
    public static final SecureRandom random = new SecureRandom();

    public static String encode(byte[] bytes) {
        // Without padding, 1 byte encodes to 2 characters and 3 bytes to 4, never with a trailing
        // =.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Throws IllegalArgumentException when the text is not base64. */
    public static byte[] decode(String text) {
        // Padding is optional on input, and the standard alphabet's + and / are rejected.
        return Base64.getUrlDecoder().decode(text);
    }

    /** Constant-time equality; false when either side is null. */
    public static boolean matches(byte[] first, byte[] second) {
        // For arrays of equal length, the time does not depend on where they differ.
        return first != null && second != null && MessageDigest.isEqual(first, second);
    }

    /** The key a trusted device is stored under: the fingerprint in lower-case hex. */
    public static String fingerprintKey(byte[] fingerprint) {
        StringBuilder out = new StringBuilder(fingerprint.length * 2);
        // Masking to 0..255 keeps negative bytes at two digits; for example, {0x0A, 0xFF} gives
        // "0aff".
        for (byte b : fingerprint) out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }

    /** The first eight bytes in upper-case hex, in groups of four, e.g. "A1B2 C3D4 E5F6 0718". */
    public static String formatFingerprint(byte[] fingerprint) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < Math.min(8, fingerprint.length); i++) {
            // A space goes before bytes 2, 4 and 6. Shorter input gives fewer groups; for example,
            // three bytes give "A1B2 C3".
            if (i > 0 && i % 2 == 0) out.append(' ');
            out.append(String.format("%02X", fingerprint[i] & 0xff));
        }
        return out.toString();
    }
}
