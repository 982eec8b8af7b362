/* Stand-in: the toggleable modifier under the scrambled name: a click hands the opposite value to onValueChange. */
package androidx.compose.foundation.selection;

public final class b_2 {
    public static n1.r_2 b(n1.r_2 modifier, boolean value, t2.h_2 role, kotlin.jvm.functions.Function1 onValueChange) {
        // role is ignored here, unlike Compose, which puts it in the node's semantics.
        return modifier.d(new standin.Mod("toggle", value, onValueChange));
    }
}
