/* Stand-in: the alignments under project-style names; the same objects as n1.c_2's. */
package app.modifier;

public final class Alignment {
    public static final n1.i_2 Top = n1.c_2.k;
    public static final n1.i_2 CenterVertically = n1.c_2.l;
    public static final n1.h_2 Start = n1.c_2.n;
    public static final HorizontalAlignment CenterHorizontally = n1.c_2.p;
}
