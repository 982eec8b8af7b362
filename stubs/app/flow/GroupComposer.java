/* Stand-in: the composer under another project-style name (the same object as b1.u_2): restart and reusable groups. */
package app.flow;

public class GroupComposer extends Composer {
    /** Never reusing: the stand-in builds every node anew. */
    public boolean reusing;
    public int reusingGroup = -1;
    public SlotReader reader;

    public GroupComposer(standin.Composition composition) {
        super(composition);
    }

    public void startRestartGroup(int key) {
        W(key);
    }

    public ScopeUpdate endRestartGroup() {
        return r();
    }

    /** A group keyed by an object: another key gets fresh slots. */
    public void startReusableGroup(Object key) {
        startGroup(207 * 31 + (key == null ? 0 : key.hashCode()));
    }
}
