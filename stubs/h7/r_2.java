/* Stand-in: Kotlin's captured-variable box for a boolean (Ref.BooleanRef) under the scrambled name: a its value. */
package h7;

public final class r_2 {
    public boolean a;
}
