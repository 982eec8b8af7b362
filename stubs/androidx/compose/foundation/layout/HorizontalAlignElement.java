/* Stand-in: the horizontal-alignment modifier element, real name; the host centres an element whose alignment is centred. */
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends standin.Mod {
    public HorizontalAlignElement(app.modifier.HorizontalAlignment alignment) {
        super("align", alignment, null);
    }
}
