/* Stand-in: the toolkit's list of recorded composition changes, applied in order. */
package changelist;

public class ChangeList {
    public final java.util.ArrayList<Runnable> changes = new java.util.ArrayList<>();
}
