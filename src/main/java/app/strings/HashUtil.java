package app.strings;

/**
 * String-building steps shared by the generated toString and message code.
 */
public final class HashUtil {
    /**
     * Appends the value and the closing character, for example "GF(0x43," with 64 and ')' gives "GF(0x43,64)".
     */
    public static String finishWithChar(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
