/* Stand-in: the composer's empty-slot marker under another project-style name; the same object as b1.n_2.a. */
package app.flow;

public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = b1.n_2.a;
}
