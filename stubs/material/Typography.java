/* Stand-in: the typography under project-style names (the same styles as y0.r3_2). */
package material;

public class Typography {
    public final w2.m0_2 captionStyle = new w2.m0_2(12f, false, 0L, false);
    public final w2.m0_2 valueStyle = new w2.m0_2(16f, false, 0L, false);
    public final w2.m0_2 noteStyle = new w2.m0_2(12f, false, 0L, false);
    public final w2.m0_2 sectionTitleStyle = new w2.m0_2(16f, true, 0L, false);
}
