/* Stand-in: a layout-node setter's type under a project-style name (l2.g is one). */
package app.node;

public interface NodeSetter {
}
