/* Stand-in: the saveable state of a lazy layout's items: the parent registry, the values restored for it and its save scope. */
package app.lazy;

import java.util.Map;

public final class LazyItemProvider {
    public final saved.state.SaveableValueRegistry parent;
    public final Map restored;
    public final saved.state.SaveScope scope;

    public LazyItemProvider(saved.state.SaveableValueRegistry parent, Map restored, saved.state.SaveScope scope) {
        this.parent = parent;
        this.restored = restored;
        this.scope = scope;
    }
}
