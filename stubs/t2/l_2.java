/* Stand-in: the semantics modifier (Modifier.semantics) under the scrambled name; the host keeps no semantics, so the modifier is passed on as it is. */
package t2;

public final class l_2 {
    public static n1.r_2 a(n1.r_2 modifier, kotlin.jvm.functions.Function1 properties) {
        return modifier;
    }
}
