/* Stand-in: the observer of a mouse's text selection (MouseSelectionObserver) under the scrambled name (only passed on). */
package d;

public interface j_2 {
}
