/* Stand-in: the keyboard-action scope (KeyboardActionScope) under the scrambled name. */
package h0;

public interface u0 {
}
