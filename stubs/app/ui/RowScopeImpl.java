/* Stand-in: the row scope instance under a project-style name; the same object as a0.x0_2.a. */
package app.ui;

public final class RowScopeImpl {
    public static final a0.x0_2 INSTANCE = a0.x0_2.a;
}
