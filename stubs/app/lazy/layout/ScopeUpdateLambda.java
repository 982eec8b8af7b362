/* Stand-in: a restart lambda; kind 3 runs a saveable state holder's Content again with the same key, content and flags. */
package app.lazy.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateLambda implements Function2 {
    public final Object owner;
    public final Object key;
    public final Object content;
    public final int changed;
    public final int kind;

    public ScopeUpdateLambda(Object owner, Object key, Object content, int changed, int kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((saved.state.SaveableHolder) owner).Content(key, (compose.content.ComposableContent) content, (app.flow.GroupComposer) composer,
                b1.b_2.w(changed | 1));
        return Unit.INSTANCE;
    }
}
