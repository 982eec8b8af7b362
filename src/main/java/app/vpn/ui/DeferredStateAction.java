/*
 * Runs one of two deferred actions, chosen by kind, using four values that are stored untyped and
 * cast only when invoke runs. Kind 0 clears a kick-target state, then sends a KICK action through
 * ExitNodeController carrying the client's id and the current forget flag. Every other kind writes
 * two Float values, a new c1_2 and three flags into a t.a0_2 object, but only when that pair
 * differs from what the object already holds.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dns.ClientInfo;
import app.vpn.state.ExitNodeController;
import app.vpn.state.ForgetRequestSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import t.c1_2;

public final class DeferredStateAction implements Function0 {
    public final int kind;
    /**
     * The types depend on kind: a Context, a ClientInfo and two MutableStates for kind 0, or
     * Float, t.a0_2, Float and t.z_2 otherwise. A mismatch shows up as a ClassCastException inside
     * invoke, not in the constructor.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;

    public DeferredStateAction(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context ctx = (Context) this.firstValue;
                ClientInfo client = (ClientInfo) this.secondValue;
                MutableState kickTarget = (MutableState) this.thirdValue;
                State forgetState = (MutableState) this.fourthValue;
                // kickTarget is cleared first, so it stays cleared even if the ctx check or
                // sendAction throws. client was captured separately, so its id is still
                // available.
                kickTarget.setValue(null);
                String clientId = client.id;
                // The flag is read when invoke runs rather than when the action is built, so the
                // latest value of the state is what gets sent.
                boolean forget = (Boolean) forgetState.getValue();
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                ExitNodeController.sendAction(ctx, "com.garbenix.vpn.server.KICK", new ForgetRequestSender(clientId, forget));

                return Unit.INSTANCE;
            }
            default: {
                Float f = (Float) this.firstValue;
                t.a0_2 state = (t.a0_2) this.secondValue;
                Float f2 = (Float) this.thirdValue;
                t.z_2 animationScope = (t.z_2) this.fourthValue;
                // Each Float is compared with equals. For example, (1.0, 2.0) against a held (1.0,
                // 3.0) takes the branch, while an identical pair skips it and leaves d, e, f and h
                // untouched.
                if (!f.equals(state.a) || !f2.equals(state.b)) {
                    state.a = f;
                    state.b = f2;
                    state.d = new c1_2(animationScope, t.d_2.j, f, f2, null);
                    state.h.b.setValue(Boolean.TRUE);
                    state.e = false;
                    state.f = true;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
