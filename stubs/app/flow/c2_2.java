/* Stand-in: a recompose scope; d holds the restart lambda the code stores (the stand-in always recomposes from the root). */
package app.flow;

public final class c2_2 extends ScopeUpdate {
    public Object d;
}
