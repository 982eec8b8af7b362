/* Stand-in: the typography (Typography) under the scrambled names. */
package y0;

import w2.m0_2;

public final class r3_2 extends app.material.TypographyScheme {
    // headlineSmall
    public final m0_2 c = new m0_2(24f, true, 0L, false);
    // titleLarge
    public final m0_2 f = new m0_2(18f, true, 0L, false);
    // titleMedium
    public final m0_2 h = new m0_2(20f, true, 0L, false);
    // bodyLarge
    public final m0_2 j = new m0_2(16f, false, 0L, false);
    // bodyMedium
    public final m0_2 k_2 = new m0_2(14f, false, 0L, false);
    // labelMedium
    public final m0_2 n = new m0_2(12f, true, 0L, false);
}
