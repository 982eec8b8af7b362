/* Stand-in: a colour value (Color) under the scrambled name; a is the packed colour. */
package u1;

public final class o_2 {
    // Black
    public static final long b = standin.Theme.color(0xFF000000);
    // White
    public static final long c = standin.Theme.color(0xFFFFFFFF);
    public final long a;

    public o_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
