/* Stand-in: the layout-node factory's type under a project-style name (l2.h_2 is one). */
package app.node;

public interface NodeConstructor {
}
