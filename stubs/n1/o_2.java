/* Stand-in: the empty Modifier (Modifier.Companion) under the scrambled name. */
package n1;

import java.util.List;

public class o_2 implements r_2, app.modifier.EmptyModifier, modifiers.Modifiers {
    public static final o_2 a = new o_2();

    @Override
    public r_2 d(r_2 other) {
        return other == null ? this : other;
    }

    @Override
    public void collect(List<Object> out) {
    }
}
