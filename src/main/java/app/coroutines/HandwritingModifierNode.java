/*
 * Node that builds a pointer-input delegate around a handler bound to itself, registers that
 * delegate through C0, and forwards c0 and X to it. D stores the result of state.a() in
 * handwritingActive, which getT returns, and getS returns the callback given at construction.
 */
package app.coroutines;

import app.pointer.c0_2;
import app.pointer.h0_2;
import app.pointer.n_2;
import kotlin.jvm.functions.Function0;

import l2.f_2;
import l2.m_2;
import l2.s1_2;

import n0.d_2;

import s1.e_2;
import s1.o_2;
import s1.q_2;

public final class HandwritingModifierNode extends m_2 implements s1_2, e_2, o_2, p0.b_2 {
    public Function0 callback;
    public boolean handwritingActive;
    public final h0_2 delegate;

    public HandwritingModifierNode(Function0 callback) {
        this.callback = callback;
        d_2 pointerHandler = new d_2(1, this);
        f2.m_2 defaultEvent = c0_2.a;
        h0_2 pointerInputNode = new h0_2(null, null, pointerHandler);
        C0(pointerInputNode);
        delegate = pointerInputNode;
    }

    // Expands the touch bounds by the four insets, converted with the node's density.
    @Override
    public final long s() {
        l2.n_2 insets = androidx.compose.foundation.text.handwriting.a_2.a;
        i3.c_2 density = f_2.x(this).z;
        insets.getClass();
        return l2.d_2.d(density.K(insets.a), density.K(insets.b), density.K(insets.c), density.K(insets.d));
    }

    @Override
    public final void c0() {
        this.delegate.c0();
    }

    @Override
    public final void D(q_2 state) {
        // Each D call overwrites the flag, so getT reflects only the latest state.
        this.handwritingActive = state.a();
    }

    @Override
    public final void X(f2.m_2 pointerEvent, n_2 pointerEventPass, long j) {
        this.delegate.X(pointerEvent, pointerEventPass, j);
    }

    @Override
    public boolean getT() {
        return handwritingActive;
    }

    @Override
    public Function0 getS() {
        return callback;
    }

    @Override
    public n1.q_2 getA_3() {
        return this;
    }
}
