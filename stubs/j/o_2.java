/* Stand-in: AppCompatDelegate's set of active delegates under the scrambled name (the stand-in keeps none). */
package j;

public final class o_2 {
}
