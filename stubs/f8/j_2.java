/* Stand-in: kotlinx-serialization-json's Json configuration under the scrambled name, as far as the code reads and sets it. */
package f8;

public final class j_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final String d;
    public final String e;
    public final boolean f;
    public final a_2 g;

    /** encodeDefaults, ignoreUnknownKeys, isLenient, prettyPrintIndent, classDiscriminator, allowSpecialFloatingPointValues, classDiscriminatorMode. */
    public j_2(boolean a, boolean b, boolean c, String d, String e, boolean f, a_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
