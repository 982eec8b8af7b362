/* Stand-in: the toolkit's text measuring: one line per text line, a fixed advance per character (the stand-in's views measure themselves). */
package ui.measure;

import android.util.Size;

public final class LayoutHelper {
    public static Size measureWith(ui.nodes.TextLayoutNode node, ui.layout.LayoutLimits limits) {
        String[] lines = node.text.split("\n", -1);
        int width = 0;
        for (String line : lines) width = Math.max(width, line.length() * 8);
        return new Size(Math.min(width, limits.maxWidth), Math.min(lines.length * 16, limits.maxHeight));
    }
}
