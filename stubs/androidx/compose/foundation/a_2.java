/* Stand-in: the background modifier under the scrambled name (the shape is not drawn). */
package androidx.compose.foundation;

public final class a_2 {
    public static n1.r_2 a(n1.r_2 modifier, long color, Object shape) {
        return modifier.d(new standin.Mod("background", color, null));
    }
}
