/* Stand-in: an inspected composition: the composer whose slot table is searched. */
package app.inspect;

public class ComposerHolder {
    public app.flow.SlotComposer composer;
}
