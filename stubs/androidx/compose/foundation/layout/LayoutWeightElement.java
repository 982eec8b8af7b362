/* Stand-in: the weight modifier element, real name. */
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends standin.Mod {
    public LayoutWeightElement(float weight, boolean fill) {
        // fill is ignored here, unlike Compose, which keeps it.
        super("weight", null, null, weight);
    }
}
