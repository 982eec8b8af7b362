/* Stand-in: a recompose scope as a slot holds it: the anchor of its group. */
package app.flow;

public class RecomposeScopeRef {
    public Object anchor;
}
