/* Stand-in: the platform font resolver under the scrambled name: the machine's typeface for a family and style. */
package a3;

public final class g {
    public Object b(s_2 family, m_2 weight, Object style, Object synthesis) {
        int value = style instanceof Integer ? (Integer) style : 0;
        // Weight and synthesis are ignored, unlike Compose's font resolver.
        return new u_2(android.graphics.Typeface.create(family != null && family.mono ? android.graphics.Typeface.MONOSPACE : android.graphics.Typeface.DEFAULT, value));
    }
}
