/* Stand-in: a saveable state holder (SaveableStateHolderImpl) under the scrambled name: a the values restored for it, by key; b its registries, by key. */
package k1;

import java.util.Map;

public class e_2 {
    public final Map a;
    public final q.h0_2 b = new q.h0_2();

    public e_2(Map restored) {
        this.a = restored;
    }
}
