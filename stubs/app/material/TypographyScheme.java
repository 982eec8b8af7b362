/* Stand-in: the typography's project-style names; y0.r3_2 extends it, so the typography the local hands out is this one. */
package app.material;

import w2.m0_2;

public class TypographyScheme extends material.Typography {
    public final app.style.TextStyle titleMedium = new m0_2(20f, true, 0L, false);
    public final app.style.TextStyle bodyMedium = new m0_2(14f, false, 0L, false);
    public final app.style.TextStyle labelSmall = new m0_2(11f, false, 0L, false);
}
