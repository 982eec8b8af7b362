/*
 * A menu entry with a text label, an int icon and a click callback taking one argument; its key
 * comes from TextContextMenuEntry.
 */
package text.menu;

import kotlin.jvm.functions.Function1;

import app.strings.HashUtil;

/**
 * A menu item with a label and a leading icon.
 */
public final class TextContextMenuItem extends TextContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

	@Override
	public final String toString() {
		// The label is printed in quotes. The icon and the closing parenthesis are passed to
		// HashUtil.finish to complete the text.
		return HashUtil.finish(
			new StringBuilder("TextContextMenuItem(key=").append(key).append(", label=\"").append(label).append("\", leadingIcon="), leadingIcon, ')');
	}
}
