/*
 * Supplies the composable bodies of a kick dialog and several related buttons, chosen by kind and
 * all driven by one MutableState. Kind 0 lays out the kick message above a row that holds a
 * boolean control bound to the state and a forget label. Kinds 1, 2 and the default each show a
 * button whose click StateAction carries a different code and a different cancel label. Kind 3
 * shows the state's string, or a relay help text when that string is null. Each branch emits its
 * body only when $composer.N agrees and calls $composer.Q otherwise.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;
import app.flow.StateUpdater;
import app.rules.StateAction;
import app.flow.w1_2;
import com.garbenix.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import y0.d2_2;
import y0.l3_2;

public final class KickDialogContent implements Function2 {
    public final int kind;
    /**
     * Holds a Boolean for kind 0 and a nullable String for kind 3. Kinds 1, 2 and the default
     * never read it and only hand it to a StateAction.
     */
    public final MutableState contentState;

    public KickDialogContent(MutableState contentState, int kind) {
        this.kind = kind;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                b1.u_2 $composer = (b1.u_2) p0;
                int $changed = (Integer) p1;
                // The second argument is false only when the low two bits of $changed equal 2, so
                // 2 or 6 gives false and 3 gives true. When N refuses, Q is called instead and
                // nothing below is emitted.
                if ($composer.N($changed & 1, ($changed & 3) != 2)) {
                    a0.t_2 policy$iv = a0.r_2.a(a0.j_2.c, n1.c_2.n, $composer, 0);
                    int hash$iv = Long.hashCode($composer.T);
                    w1_2 currentCompositionLocalMap = $composer.l();
                    n1.o_2 modifier = n1.o_2.a;
                    n1.r_2 materialized$iv = n1.a_2.c($composer, modifier);
                    l2.j_2.o.getClass();
                    l2.h_2 factory$iv = l2.i_2.b;
                    // Each node is set up in this order: Y, then k with the factory when S is set
                    // or i0 otherwise, followed by the policy, local-map, key-hash and modifier
                    // setters. The row below repeats the sequence with its own policy and hash.
                    $composer.Y();
                    if ($composer.S) {
                        $composer.k(factory$iv);
                    } else {
                        $composer.i0();
                    }
                    l2.g setPolicy = l2.i_2.f;
                    b1.b_2.u($composer, setPolicy, policy$iv);
                    l2.g setLocalMap = l2.i_2.e;
                    b1.b_2.u($composer, setLocalMap, currentCompositionLocalMap);
                    l2.g setCompositeKeyHash$iv = l2.i_2.g_2;
                    // The key-hash setter is applied only when S is set or the value K returns
                    // differs from hash$iv.
                    if ($composer.S || !Intrinsics.areEqual($composer.K(), hash$iv)) {
                        org.bouncycastle.jce.provider.a_2.l(hash$iv, $composer, hash$iv, setCompositeKeyHash$iv);
                    }
                    l2.g setModifier = l2.i_2.d;
                    b1.b_2.u($composer, setModifier, materialized$iv);
                    l3_2.b(p7.a_2.I(R.string.kick_body, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                    n1.i_2 verticalAlignment = n1.c_2.l;
                    a0.v0 rowPolicy = a0.t0.a(a0.j_2.a, verticalAlignment, $composer, 48);
                    int hash$iv2 = Long.hashCode($composer.T);
                    w1_2 rowLocalMap = $composer.l();
                    n1.r_2 materialized$iv2 = n1.a_2.c($composer, modifier);
                    $composer.Y();
                    if ($composer.S) {
                        $composer.k(factory$iv);
                    } else {
                        $composer.i0();
                    }
                    b1.b_2.u($composer, setPolicy, rowPolicy);
                    b1.b_2.u($composer, setLocalMap, rowLocalMap);
                    if ($composer.S || !Intrinsics.areEqual($composer.K(), hash$iv2)) {
                        org.bouncycastle.jce.provider.a_2.l(hash$iv2, $composer, hash$iv2, setCompositeKeyHash$iv);
                    }
                    b1.b_2.u($composer, setModifier, materialized$iv2);
                    MutableState mutableState = this.contentState;
                    boolean boolean$iv = (Boolean) mutableState.getValue();
                    // The StateUpdater (code 4) is rebuilt when f reports true for this state or K
                    // returns the b1.n_2.a sentinel. Otherwise the object K returned is passed to
                    // the control as is.
                    boolean invalid$iv = $composer.f(mutableState);
                    Object it$iv = $composer.K();
                    if (invalid$iv || it$iv == b1.n_2.a) {
                        it$iv = new StateUpdater(mutableState, 4);
                        $composer.f0(it$iv);
                    }
                    y0.p0_2.a(boolean$iv, (Function1) it$iv, null, false, null, $composer, 0);
                    l3_2.b(p7.a_2.I(R.string.kick_forget, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                    // There is one p(true) for each of the two Y openings above, closing the row
                    // first and then the column.
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.Q();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                b1.u_2 $composer2 = (b1.u_2) p0;
                int $changed2 = (Integer) p1;
                if ($composer2.N($changed2 & 1, ($changed2 & 3) != 2)) {
                    Object obj$iv = $composer2.K();
                    // The StateAction is built only when K returns the b1.n_2.a sentinel. Unlike
                    // kind 0, there is no f check on contentState here.
                    if (obj$iv == b1.n_2.a) {
                        obj$iv = new StateAction(this.contentState, 7);
                        $composer2.f0(obj$iv);
                    }
                    // This button's click carries code 7, kind 2 uses 6 and the default uses 12.
                    // Apart from that, the three buttons differ only in their label.
                    d2_2.f((Function0) obj$iv, null, false, null, null, null, VpnScreens.newCodeCancelLabel, $composer2, 805306374, 510);
                } else {
                    $composer2.Q();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                b1.u_2 $composer3 = (b1.u_2) p0;
                int $changed3 = (Integer) p1;
                if ($composer3.N($changed3 & 1, ($changed3 & 3) != 2)) {
                    Object obj$iv2 = $composer3.K();
                    if (obj$iv2 == b1.n_2.a) {
                        obj$iv2 = new StateAction(this.contentState, 6);
                        $composer3.f0(obj$iv2);
                    }
                    d2_2.f((Function0) obj$iv2, null, false, null, null, null, VpnScreens.kickCancelLabel, $composer3, 805306374, 510);
                } else {
                    $composer3.Q();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                b1.u_2 $composer4 = (b1.u_2) p0;
                int $changed4 = (Integer) p1;
                if ($composer4.N($changed4 & 1, ($changed4 & 3) != 2)) {
                    String it = (String) this.contentState.getValue();
                    // A null string falls back to the set_relay_help text. Each branch opens V
                    // with its own key, so the single p(false) after the if closes whichever group
                    // was opened.
                    if (it == null) {
                        $composer4.V(-573052678);
                        it = p7.a_2.I(R.string.set_relay_help, $composer4);
                    } else {
                        $composer4.V(-573053112);
                    }
                    $composer4.p(false);
                    l3_2.b(it, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 131070);
                } else {
                    $composer4.Q();
                }

                return Unit.INSTANCE;
            }
            default: {
                b1.u_2 $composer5 = (b1.u_2) p0;
                int $changed5 = (Integer) p1;
                if ($composer5.N($changed5 & 1, ($changed5 & 3) != 2)) {
                    Object obj$iv3 = $composer5.K();
                    if (obj$iv3 == b1.n_2.a) {
                        obj$iv3 = new StateAction(this.contentState, 12);
                        $composer5.f0(obj$iv3);
                    }
                    d2_2.f((Function0) obj$iv3, null, false, null, null, null, VpnScreens.resetCancelLabel, $composer5, 805306374, 510);
                } else {
                    $composer5.Q();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
