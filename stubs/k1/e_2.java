/* Stand-in: a saveable state holder under the scrambled name: a the values restored for it, by key. */
package k1;

import java.util.Map;

public class e_2 {
    public final Map a;

    public e_2(Map restored) {
        this.a = restored;
    }
}
