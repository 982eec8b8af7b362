/* Stand-in: the layout node's companion under a project-style name (only its class is touched); the same object as l2.j_2.o. */
package app.node;

public final class ComposeUiNode {
    public static final Object Companion = l2.j_2.o;
}
