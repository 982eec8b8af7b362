/* Stand-in: a recompose scope under a project-style name; block is the restart lambda stored in it. */
package app.flow;

public class ScopeUpdate {
    public Object block;
}
