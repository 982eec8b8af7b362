/* Stand-in: a providable composition local under a project-style name (it is an app.flow.h3_2). */
package app.flow;

public class ProvidableLocal extends h3_2 {
    public ProvidableLocal(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
