/* Stand-in: the composer under the project-style names some files use; the same object as b1.u_2. */
package app.flow;

public class Composer extends b1.u_2 {
    /**
     * This is always true here, unlike Compose, where inserting holds only while new groups are
     * being written.
     */
    public final boolean inserting = true;
    public final long compositeKeyHash = 0L;
    public final long compoundKeyHash = 0L;

    public Composer(standin.Composition composition) {
        super(composition);
    }

    public boolean shouldExecute(int force, boolean changed) {
        return N(force, changed);
    }

    public void skipToGroupEnd() {
        Q();
    }

    public Object consume(Object local) {
        return j(local);
    }

    public void startReplaceGroup(int key) {
        V(key);
    }

    public void startReplaceableGroup(int key) {
        V(key);
    }

    public void end(boolean node) {
        p(node);
    }

    public void endGroup(boolean node) {
        p(node);
    }

    public w1_2 currentCompositionLocalMap() {
        return l();
    }

    public CompositionContext currentCompositionContext() {
        return l();
    }

    public void startReusableNode() {
        Y();
    }

    public void createNode(Object factory) {
        k(factory);
    }

    public void startNode(Object factory) {
        k(factory);
    }

    public void useNode() {
        i0();
    }

    public Object rememberedValue() {
        return K();
    }

    public void updateRememberedValue(Object value) {
        f0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean changedInt(int value) {
        return d(value);
    }
}
