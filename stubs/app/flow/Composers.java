/* Stand-in: the composer's empty-slot marker under a project-style name; the same object as b1.n_2.a. */
package app.flow;

public final class Composers {
    public static final EmptyMarker Empty = b1.n_2.a;
}
