/* Stand-in: the JSON string escape tables (kotlinx-serialization-json's) and printQuoted under the scrambled name, written from the JSON grammar. */
package g8;

public final class y_2 {
    /** The escape written for each char below 93 that needs one, or null. */
    public static final String[] a = new String[93];
    /** Per char: 0 copies it, 1 writes its escape from a, any other value is the char after a backslash. */
    public static final byte[] b = new byte[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            a[c] = String.format("\\u%04x", c);
            b[c] = 1;
        }
        String named = "\bb\tt\nn\ff\rr\"\"\\\\";
        for (int i = 0; i < named.length(); i += 2) {
            char c = named.charAt(i);
            a[c] = "\\" + named.charAt(i + 1);
            b[c] = (byte) named.charAt(i + 1);
        }
    }

    /** Appends value in quotes, each char that needs it escaped from a (printQuoted). */
    public static void a(StringBuilder out, String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < a.length && a[c] != null) out.append(a[c]);
            else out.append(c);
        }
        out.append('"');
    }
}
