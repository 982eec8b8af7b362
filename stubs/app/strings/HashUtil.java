/* Stand-in: the string-building helpers Kotlin's compiler emits for string templates and data-class toString. */
package app.strings;

public final class HashUtil {
    /** prefix followed by the number, e.g. ("exit-udp-", 7) gives "exit-udp-7". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String finishWithString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishWithChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
