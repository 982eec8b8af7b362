/* Stand-in: the toolkit's text context menu component (an item or a separator), keyed. */
package text.menu;

public abstract class TextContextMenuEntry {
    public final Object key;

    protected TextContextMenuEntry(Object key) {
        this.key = key;
    }
}
