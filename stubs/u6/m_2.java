/* Stand-in: Kotlin's joinToString under the scrambled name. */
package u6;

public final class m_2 {
    public static String Z(Iterable items, String separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int defaults) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        String sep = separator == null ? ", " : separator;
        boolean first = true;
        for (Object item : items) {
            if (!first) out.append(sep);
            out.append(item);
            first = false;
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
