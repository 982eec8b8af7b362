/*
 * Wraps the list of menu components and prints them one per tab-indented line.
 */
package text.menu;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The components of a text context menu.
 */
public final class TextContextMenuData {
    public final Object components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

	@Override
	public final String toString() {
		// A limit of -1 means no truncation, so the "..." marker is never printed.
		return "TextContextMenuData(components=" + CollectionsKt.joinToString((List) components, "\n\t", "", "", -1, "...", null) + ")";
	}

	public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
}
