package app.strings;

// placeholder until the lead's issue lands
public final class HashUtil {
    public static String finishWithString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String describe(int value, String prefix) {
        return prefix + value;
    }
}
