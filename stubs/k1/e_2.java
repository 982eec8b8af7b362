/* Stand-in: a saveable-state holder (SaveableStateHolderImpl) under the scrambled name: saved values and the registries by key. */
package k1;

public final class e_2 {
    public final java.util.Map a;
    public final q.h0_2 b;

    public e_2(java.util.Map saved) {
        this.a = saved;
        this.b = new q.h0_2();
    }
}
