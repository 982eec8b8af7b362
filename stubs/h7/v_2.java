/* Stand-in: Kotlin's captured-variable box for an object (Ref.ObjectRef) under the scrambled name: a its value. */
package h7;

public final class v_2 {
    public Object a;
}
