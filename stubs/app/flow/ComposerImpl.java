/* Stand-in: the toolkit's composer implementation under its project-style name: the same composer as b1.u_2, with the change list, reader and overrides a nested body runs with. */
package app.flow;

public class ComposerImpl extends b1.u_2 {
    public final ChangeListWriter changeListWriter = new ChangeListWriter();
    public SlotReader reader;
    public Object nodeCountOverrides;
    public Object providerUpdates;

    public ComposerImpl(standin.Composition composition) {
        super(composition);
    }

    /** Runs a movable content's body here, in its own group. */
    public void invokeMovableContent(ContentReference reference) {
        startGroup(126665345);
        ((kotlin.jvm.functions.Function3) reference.content).invoke(reference.parameter, this, 0);
        endGroup();
    }

    /** Where the composer records its changes. */
    public static final class ChangeListWriter {
        public changelist.ChangeList changeList;
        public boolean implicitRootStart = true;
    }
}
