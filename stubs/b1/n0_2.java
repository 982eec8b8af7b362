/* Stand-in: the receiver of a DisposableEffect body (DisposableEffectScope) under the scrambled name; standin.Effect.DisposeScope is it. */
package b1;

public interface n0_2 {
}
