/* Stand-in: a value provided to a composition local. */
package app.flow;

public final class ProvidedValue {
    public final h3_2 local;
    public final Object value;

    public ProvidedValue(h3_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
