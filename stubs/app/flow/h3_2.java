/* Stand-in: a composition local (CompositionLocal) under the scrambled name; the composition hands out what was provided, else its default. */
package app.flow;

public class h3_2 implements CompositionLocal {
    private final kotlin.jvm.functions.Function0 defaultValue;

    public h3_2(kotlin.jvm.functions.Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue == null ? null : defaultValue.invoke();
    }
}
