/*
 * Names one remote action of a TextClassification by its index, with the key inherited from
 * TextContextMenuEntry.
 */
package text.menu;

import app.strings.HashUtil;

import android.view.textclassifier.TextClassification;

/**
 * A remote action of a text classification in the text context menu.
 */
public final class TextContextMenuRemoteActionItem extends TextContextMenuEntry {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

	@Override
	public final String toString() {
		// Prints key, classification and index in the same shape as TextContextMenuItem, with
		// HashUtil.finish given the index and ')'.
		return HashUtil.finish(
			new StringBuilder("TextContextMenuRemoteActionItem(key=").append(key).append(", textClassification=").append(textClassification).append(", index="), index, ')');
	}
}
