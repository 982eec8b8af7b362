/* Stand-in: a measure scope: the size a layout takes within its constraints (all they allow). */
package ui.draw;

import android.util.Size;

public class MeasureContext {
    public Size toSize(ui.layout.LayoutLimits limits) {
        return new Size(limits.maxWidth, limits.maxHeight);
    }
}
