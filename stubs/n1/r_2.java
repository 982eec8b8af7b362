/* Stand-in: the toolkit's Modifier under the scrambled name; d is then, collect lists the elements for the host. */
package n1;

import java.util.List;

public interface r_2 extends app.modifier.Modifier {
    default r_2 d(r_2 other) {
        if (other == null || other == o_2.a) return this;
        return new standin.Mod.Chain(this, other);
    }

    default void collect(List<Object> out) {
        out.add(this);
    }
}
