/* Stand-in: what a DisposableEffect body returns; dispose runs when the effect leaves the composition. */
package app.flow;

public interface DisposableEffectResult {
    void dispose();
}
