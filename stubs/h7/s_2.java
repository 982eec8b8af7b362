/* Stand-in: Kotlin's captured-variable box for a float (Ref.FloatRef) under the scrambled name: a its value. */
package h7;

public final class s_2 {
    public float a;
}
