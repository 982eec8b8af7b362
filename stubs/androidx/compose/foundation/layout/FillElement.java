/* Stand-in: the fill-max-width (or size) modifier element, real name. */
package androidx.compose.foundation.layout;

public final class FillElement extends standin.Mod {
    /**
     * Takes no fraction, unlike Compose's FillElement.
     */
    public FillElement(String kind) {
        super(kind, null, null);
    }
}
