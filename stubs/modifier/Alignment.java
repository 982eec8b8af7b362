/* Stand-in: the alignments under a project-style name. */
package modifier;

public final class Alignment {
    public static final n1.i_2 centerVertically = n1.c_2.l;
}
