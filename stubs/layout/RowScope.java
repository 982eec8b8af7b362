/* Stand-in: a row's content scope under a project-style name. */
package layout;

public interface RowScope extends a0.w0 {
}
