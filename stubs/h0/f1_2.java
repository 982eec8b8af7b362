/* Stand-in: the observer of a touch's text drag (TextDragObserver) under the scrambled name (only passed on). */
package h0;

public interface f1_2 {
}
