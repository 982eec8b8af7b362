/* Stand-in: the type of the composer's empty-slot marker under a project-style name (b1.b1_2 is one). */
package app.flow;

public interface EmptyMarker {
}
