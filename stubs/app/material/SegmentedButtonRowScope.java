/* Stand-in: a segmented button row's scope under a project-style name (the row and column scope object a0.x0_2.a is one). */
package app.material;

public interface SegmentedButtonRowScope {
}
