/* Stand-in: the toolkit's read-only state (State) under the scrambled name. */
package app.flow;

public interface g3_2 {
    Object getValue();
}
