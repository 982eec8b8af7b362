/* Stand-in: a mutable state as an animation scope holds it, under the scrambled name; every app.flow.g1_2 is one. */
package app.flow;

public interface p1_2 {
    Object getValue();

    void setValue(Object value);
}
