/* Stand-in: the toolkit's read-only state (State) under the scrambled name; one object with its real and project-style names. */
package app.flow;

public interface g3_2 extends ReadableState, androidx.compose.runtime.State {
    Object getValue();
}
