/* Stand-in: an animation's state (AnimationState) under the scrambled name: b the state holding its value. */
package t;

public final class k {
    public final app.flow.g1_2 b = new standin.StateValue(null);
}
