/* Stand-in: the toolkit's MutableState under another project-style name; app.flow.g1_2 (standin.StateValue) is one. */
package app.flow;

public interface ObservableValue extends MutableState {
}
