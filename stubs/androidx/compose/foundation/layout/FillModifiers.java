/* Stand-in: fillMaxWidth under a project-style holder. */
package androidx.compose.foundation.layout;

public final class FillModifiers {
    public static final FillElement fill = c_2.a;
}
