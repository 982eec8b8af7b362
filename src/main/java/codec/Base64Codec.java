package codec;

// placeholder until the lead's issue lands
public final class Base64Codec {
    public static final java.security.SecureRandom random = new java.security.SecureRandom();

    public static byte[] decode(String text) {
        return java.util.Base64.getUrlDecoder().decode(text);
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
