/* Stand-in: a saveable state holder (SaveableStateHolder): the content of each key keeps its saved values while it is away. */
package saved.state;

public interface SaveableHolder {
    void Content(Object key, compose.content.ComposableContent content, app.flow.GroupComposer composer, int changed);

    void forget(Object key);
}
