/* Stand-in: the composer under another project-style name; the object every composition uses, so each cast to a composer name holds. */
package composition;

public class UiComposer extends app.flow.GroupComposer {
    public UiComposer(standin.Composition composition) {
        super(composition);
    }

    public boolean shouldRender(int force, boolean changed) {
        return N(force, changed);
    }

    public void skipToEnd() {
        Q();
    }

    public Object read(Object local) {
        return j(local);
    }
}
