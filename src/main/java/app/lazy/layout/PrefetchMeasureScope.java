/*
 * Adapts a LazyLayoutFactory and a measure scope into a j2.p0_2 whose overridden methods all
 * forward unchanged to measure. At construction it takes the item cache from the factory's
 * provider once and starts reusableSlots as a new empty collection. None of the forwarding methods
 * reads cache or reusableSlots.
 */
package app.lazy.layout;

import j2.n1_2;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PrefetchMeasureScope implements j2.p0_2 {
    public final LazyLayoutFactory scope;
    public final n1_2 measure;
    public final c0.k cache;
    public final q.w_2 reusableSlots;

    public PrefetchMeasureScope(LazyLayoutFactory lazyLayout, n1_2 measureScope) {
        this.scope = lazyLayout;
        this.measure = measureScope;
        // provider is invoked only here, so this instance keeps the cache returned at construction
        // and sees no later result.
        this.cache = (c0.k) lazyLayout.provider.invoke();
        q.m_2.a();
        this.reusableSlots = new q.w_2();
    }

    @Override public long W(long j) {
        return measure.W(j);
    }

    @Override public long y(long j) {
        return measure.y(j);
    }

    @Override public float b() {
        return measure.b();
    }

    @Override public float G(long j) {
        return measure.G(j);
    }

    @Override public float o() {
        return measure.o();
    }

    @Override public j2.o0_2 m(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return measure.m(i, i2, map, function1, function12);
    }

    @Override public int K(float f) {
        return measure.K(f);
    }

    @Override public j2.o0_2 O(int i, int i2, Map map, Function1 function1) {
        return measure.O(i, i2, map, function1);
    }

    @Override public float z(float f) {
        return measure.z(f);
    }

    @Override public float a0(long j) {
        return measure.a0(j);
    }

    @Override public float n0(float f) {
        return measure.n0(f);
    }

    @Override public float k0(int i) {
        return measure.k0(i);
    }

    @Override public i3.m_2 getLayoutDirection() {
        return measure.getLayoutDirection();
    }

    @Override public long x(float f) {
        return measure.x(f);
    }

    @Override public boolean v() {
        return measure.v();
    }

    @Override public long g0(float f) {
        return measure.g0(f);
    }
}
