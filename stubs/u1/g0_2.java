/* Stand-in: a solid-colour brush (SolidColor) under the scrambled name. */
package u1;

public class g0_2 {
    public final long a;

    public g0_2(long color) {
        this.a = color;
    }
}
