/* Stand-in: an animated value (Animatable) under the scrambled name: c its animation state; a(animatable, value) keeps a value within its
 * bounds (the stand-in's have none, so the value stays as it is). */
package t;

public final class c_2 {
    public final k c = new k();

    public static Object a(c_2 animatable, Object value) {
        return value;
    }
}
