/* Stand-in: Kotlin's class-reference factory (Reflection) under the scrambled name. */
package h7;

public final class w_2 {
    public static f_2 a(Class<?> jClass) {
        return new f_2(jClass);
    }
}
