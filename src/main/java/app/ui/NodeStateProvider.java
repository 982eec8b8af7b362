/*
 * Returns existing when it is an s0_2, or a new one, after setting its c to a new w_2 over state.
 */
package app.ui;

import app.ui.s0_2;
import app.ui.w_2;

public final class NodeStateProvider extends n1.q_2 implements l2.q1_2 {
    public n1.h_2 state;

    @Override
    public final Object h0(Object existing) {
        s0_2 holder = existing instanceof s0_2 h ? h : new s0_2();
        holder.c = new w_2(state);
        return holder;
    }
}
