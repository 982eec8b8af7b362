/* Stand-in: Kotlin's generated string-building steps under the scrambled name (toString of value classes, text joins). */
package a6;

public final class c_2 {
    public static String p(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String n(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String y(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
