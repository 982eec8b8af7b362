/*
 * Supplies two composable contents, picked by kind, and the constructor used fixes both the kind
 * and how the shared fields are read. Kind 0, built with two callbacks, fills top-bar actions: two
 * icon buttons for those callbacks and, while the server status reports running, a menu button
 * plus a component driven by a Boolean in settingsState. Kind 1, built with the app object, fills
 * a settings group. It shows three toggle rows over AppSettings, a restart note while running, and
 * the trusted-device list with a remove button per device and a forget-all button.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.model.AppSettings;
import app.model.TrustedDevice;
import app.rules.StateAction;
import app.settings.SettingsLambda;
import app.vpn.state.ServerUiState;
import app.flow.h3_2;
import app.flow.w1_2;
import com.garbenix.vpn.R;
import com.garbenix.vpn.GarbenixApp;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

import y0.d2_2;
import y0.l3_2;
import y0.r3_2;
import y0.s3_2;

public final class SettingsScreenContent implements Function3 {
    public final int kind;
    /**
     * owner is a Function0 (onBack) for kind 0 and the app object for kind 1. trustedList likewise
     * is onSave for kind 0 and a State holding a TrustedDevice list for kind 1.
     */
    public final Object owner;
    /**
     * Holds a Boolean in kind 0, where StateActions 8 and 9 wrap it, and an AppSettings in kind 1.
     */
    public final MutableState settingsState;
    public final State statusState;
    public final Object trustedList;
    /**
     * Passed to the SettingsLambda content in kind 0 and to the forget-all StateAction (code 13)
     * in kind 1.
     */
    public final MutableState refreshState;

    /**
     * This constructor fixes kind at 1, and trustedList here receives a State rather than a
     * callback.
     */
    public SettingsScreenContent(GarbenixApp app, MutableState settingsState, State statusState, State trustedList, MutableState refreshState) {
        this.kind = 1;
        this.owner = app;
        this.settingsState = settingsState;
        this.statusState = statusState;
        this.trustedList = trustedList;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Function0 onBack$iv = (Function0) this.owner;
                Function0 onSave$iv = (Function0) this.trustedList;
                a0.w0 topAppBarScope = (a0.w0) p0;
                b1.u_2 $composer = (b1.u_2) p1;
                int $changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
                // The body runs only when N agrees. With mask 0x11, the second argument is false
                // only when bit 4 of $changed is set and bit 0 is clear, so 16 or 18 gives false
                // and 17 gives true.
                if ($composer.N($changed & 1, ($changed & 0x11) != 16)) {
                    j1.e_2 backContent = VpnScreens.serverDiagnosticsIcon;
                    d2_2.d(onBack$iv, null, false, null, backContent, $composer, 196608);
                    d2_2.d(onSave$iv, null, false, null, VpnScreens.serverSettingsIcon, $composer, 196608);
                    // The menu part exists only while the server is running. V takes a different
                    // key in each branch, and the p(false) after the if closes whichever group was
                    // opened.
                    if (((ServerUiState) this.statusState.getValue()).running) {
                        $composer.V(1308341318);
                        Object obj$iv2 = $composer.K();
                        MutableState isMobile$iv = this.settingsState;
                        b1.b1_2 empty$iv = b1.n_2.a;
                        // Both StateActions on settingsState are built only when K returns the
                        // sentinel held in empty$iv.
                        if (obj$iv2 == empty$iv) {
                            obj$iv2 = new StateAction(isMobile$iv, 8);
                            $composer.f0(obj$iv2);
                        }
                        d2_2.d((Function0) obj$iv2, null, false, null, VpnScreens.serverMenuIcon, $composer, 196614);
                        // The component receives the Boolean from the same state that the two
                        // StateActions wrap. Its content, SettingsLambda kind 4, also gets
                        // refreshState.
                        boolean obj$iv3 = (Boolean) isMobile$iv.getValue();
                        Object obj$iv4 = $composer.K();
                        if (obj$iv4 == empty$iv) {
                            obj$iv4 = new StateAction(isMobile$iv, 9);
                            $composer.f0(obj$iv4);
                        }
                        y0.p_2.a(obj$iv3, (Function0) obj$iv4, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                j1.j_2.d(-473846572, new SettingsLambda(4, isMobile$iv, this.refreshState), $composer), $composer, 48);
                    } else {
                        $composer.V(1304126062);
                    }
                    $composer.p(false);
                } else {
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                GarbenixApp app = (GarbenixApp) this.owner;
                State trustedState = (State) this.trustedList;
                a0.u_2 groupScope = (a0.u_2) p0;
                b1.u_2 $composer4 = (b1.u_2) p1;
                int $changed4 = (Integer) p2;
                Intrinsics.checkNotNullParameter(groupScope, "$this$Group");
                // This uses the same 0x11 skip test as kind 0.
                if ($composer4.N($changed4 & 1, ($changed4 & 0x11) != 16)) {
                    String I = p7.a_2.I(R.string.set_auto_approve, $composer4);
                    String I2 = p7.a_2.I(R.string.set_auto_approve_help, $composer4);
                    State settings = this.settingsState;
                    boolean autoApprove = ((AppSettings) settings.getValue()).autoApprove;
                    // Each toggle's VpnToggleListener is rebuilt when h(app) reports true or K
                    // returns the sentinel. Listener kinds 0, 1 and 2 pair with autoApprove,
                    // allowLan and startServerOnBoot in that order.
                    boolean invalid$iv = $composer4.h(app);
                    Object obj$iv5 = $composer4.K();
                    b1.b1_2 value$iv4 = b1.n_2.a;
                    if (invalid$iv || obj$iv5 == value$iv4) {
                        obj$iv5 = new VpnToggleListener(app, 0);
                        $composer4.f0(obj$iv5);
                    }
                    VpnScreens.ToggleRow(I, I2, autoApprove, (Function1) obj$iv5, $composer4, 0);
                    String I3 = p7.a_2.I(R.string.set_allow_lan, $composer4);
                    String I4 = p7.a_2.I(R.string.set_allow_lan_help, $composer4);
                    boolean allowLan = ((AppSettings) settings.getValue()).allowLan;
                    boolean invalid$iv2 = $composer4.h(app);
                    Object obj$iv6 = $composer4.K();
                    if (invalid$iv2 || obj$iv6 == value$iv4) {
                        obj$iv6 = new VpnToggleListener(app, 1);
                        $composer4.f0(obj$iv6);
                    }
                    VpnScreens.ToggleRow(I3, I4, allowLan, (Function1) obj$iv6, $composer4, 0);
                    String I5 = p7.a_2.I(R.string.set_boot, $composer4);
                    String I6 = p7.a_2.I(R.string.set_boot_help, $composer4);
                    boolean startOnBoot = ((AppSettings) settings.getValue()).startServerOnBoot;
                    boolean invalid$iv3 = $composer4.h(app);
                    Object obj$iv7 = $composer4.K();
                    if (invalid$iv3 || obj$iv7 == value$iv4) {
                        obj$iv7 = new VpnToggleListener(app, 2);
                        $composer4.f0(obj$iv7);
                    }
                    VpnScreens.ToggleRow(I5, I6, startOnBoot, (Function1) obj$iv7, $composer4, 0);
                    // The restart note appears only while running. Its V and the p(false) after
                    // the if are balanced the same way as the menu part in kind 0.
                    if (((ServerUiState) this.statusState.getValue()).running) {
                        $composer4.V(-1442087300);
                        String I7 = p7.a_2.I(R.string.set_restart_note, $composer4);
                        w2.m0_2 obj$iv8 = ((r3_2) $composer4.j(s3_2.a)).k_2;
                        l3_2.b(I7, null, ((y0.q0_2) $composer4.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, obj$iv8, $composer4, 0, 0, 65530);
                    } else {
                        $composer4.V(-1447746164);
                    }
                    $composer4.p(false);
                    String I8 = p7.a_2.I(R.string.set_trusted, $composer4);
                    h3_2 typography = s3_2.a;
                    l3_2.b(I8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((r3_2) $composer4.j(typography)).h, $composer4, 0, 0, 65534);
                    // An empty list shows only the set_trusted_empty text and no forget-all
                    // button. A non-empty list gets a row per device, followed by forget-all.
                    if (((List) trustedState.getValue()).isEmpty()) {
                        $composer4.V(-1441760901);
                        String I9 = p7.a_2.I(R.string.set_trusted_empty, $composer4);
                        w2.m0_2 obj$iv9 = ((r3_2) $composer4.j(typography)).k_2;
                        l3_2.b(I9, null, ((y0.q0_2) $composer4.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, obj$iv9, $composer4, 0, 0, 65530);
                        $composer4.p(false);
                    } else {
                        $composer4.V(-1441568639);
                        // Two groups open here. The p(false) after the loop closes the inner one
                        // (-877785449), and the final p(false) closes the outer one.
                        $composer4.V(-877785449);
                        for (TrustedDevice td$iv : (List<TrustedDevice>) trustedState.getValue()) {
                            n1.i_2 verticalAlignment = n1.c_2.l;
                            a0.v0 rowPolicy = a0.t0.a(a0.j_2.a, verticalAlignment, $composer4, 48);
                            int hash$iv = Long.hashCode($composer4.T);
                            w1_2 localMap3 = $composer4.l();
                            n1.r_2 materialized$iv = n1.a_2.c($composer4, n1.o_2.a);
                            l2.j_2.o.getClass();
                            l2.h_2 factory$iv = l2.i_2.b;
                            // Each device row opens two nodes, the row and then a weighted column
                            // inside it, using the same Y, k-or-i0 and setter sequence. The
                            // p(true) after the fingerprint closes the column, and the one after
                            // the remove button closes the row.
                            $composer4.Y();
                            if ($composer4.S) {
                                $composer4.k(factory$iv);
                            } else {
                                $composer4.i0();
                            }
                            l2.g setPolicy = l2.i_2.f;
                            b1.b_2.u($composer4, setPolicy, rowPolicy);
                            l2.g setLocalMap = l2.i_2.e;
                            b1.b_2.u($composer4, setLocalMap, localMap3);
                            l2.g setCompositeKeyHash$iv = l2.i_2.g_2;
                            if ($composer4.S || !Intrinsics.areEqual($composer4.K(), hash$iv)) {
                                org.bouncycastle.jce.provider.a_2.l(hash$iv, $composer4, hash$iv, setCompositeKeyHash$iv);
                            }
                            l2.g setModifier = l2.i_2.d;
                            b1.b_2.u($composer4, setModifier, materialized$iv);
                            if (!(1.0F > 0.0)) {
                                b0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // A weight of 1.0 with fill set to true gives the text column the
                            // row's leftover width, which places the remove button after it.
                            LayoutWeightElement obj$iv10 = new LayoutWeightElement(1.0F, true);
                            a0.t_2 rowMeasureBlocks = a0.r_2.a(a0.j_2.c, n1.c_2.n, $composer4, 0);
                            int hash$iv2 = Long.hashCode($composer4.T);
                            w1_2 localMap2 = $composer4.l();
                            n1.r_2 materialized$iv2 = n1.a_2.c($composer4, obj$iv10);
                            $composer4.Y();
                            if ($composer4.S) {
                                $composer4.k(factory$iv);
                            } else {
                                $composer4.i0();
                            }
                            b1.b_2.u($composer4, setPolicy, rowMeasureBlocks);
                            b1.b_2.u($composer4, setLocalMap, localMap2);
                            if ($composer4.S || !Intrinsics.areEqual($composer4.K(), hash$iv2)) {
                                org.bouncycastle.jce.provider.a_2.l(hash$iv2, $composer4, hash$iv2, setCompositeKeyHash$iv);
                            }
                            b1.b_2.u($composer4, setModifier, materialized$iv2);
                            String str = td$iv.name;
                            h3_2 typography2 = s3_2.a;
                            l3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((r3_2) $composer4.j(typography2)).j, $composer4, 0, 0, 65534);
                            // At most 12 hex characters are kept, upper-cased with Locale.ROOT so
                            // the result does not depend on the device locale. The chunking then
                            // turns "a1b2c3d4e5f6a7" into "A1B2-C3D4-E5F6" and a short "abc12"
                            // into "ABC1-2". A limit of -1 means no truncation, so the "..."
                            // marker never appears.
                            String tmp0_0 = StringsKt.take(td$iv.fingerprintHex, 12).toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(tmp0_0, "toUpperCase(...)");
                            // The four-character chunks are joined with "-" as the separator.
                            String fp$iv = CollectionsKt.joinToString(StringsKt.chunked(tmp0_0, 4), "-", "", "", -1, "...", null);
                            w2.m0_2 obj$iv12 = w2.m0_2.a(((r3_2) $composer4.j(typography2)).n, 0L, 0L, null, s6.c_2.e, 0L, 0L, null, 16777183);
                            l3_2.b(fp$iv, null, ((y0.q0_2) $composer4.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, obj$iv12, $composer4, 0, 0, 65530);
                            $composer4.p(true);
                            // Because | is used instead of ||, both h(app) and f(td$iv) are
                            // evaluated on every iteration. The remove task is rebuilt if either
                            // reports true or K returns the sentinel.
                            boolean invalid$iv4 = $composer4.h(app) | $composer4.f(td$iv);
                            Object obj$iv13 = $composer4.K();
                            if (invalid$iv4 || obj$iv13 == value$iv4) {
                                // DispatchTask 16 receives the app and this device, so each row's
                                // button acts on its own TrustedDevice.
                                obj$iv13 = new app.flow.DispatchTask(16, app, td$iv);
                                $composer4.f0(obj$iv13);
                            }
                            d2_2.f((Function0) obj$iv13, null, false, null, null, null, VpnScreens.removeDeviceLabel, $composer4, 805306368, 510);
                            $composer4.p(true);
                        }
                        $composer4.p(false);
                        Object obj$iv14 = $composer4.K();
                        // Forget-all is built only when K returns the sentinel, with no check on
                        // refreshState.
                        if (obj$iv14 == value$iv4) {
                            obj$iv14 = new StateAction(this.refreshState, 13);
                            $composer4.f0(obj$iv14);
                        }
                        d2_2.f((Function0) obj$iv14, null, false, null, null, null, VpnScreens.forgetAllLabel, $composer4, 805306374, 510);
                        $composer4.p(false);
                    }
                } else {
                    $composer4.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This is the kind 0 constructor: onBack goes into owner and onSave into trustedList, the same
     * fields that kind 1 uses for the app and the device list.
     */
    public SettingsScreenContent(Function0 onBack, Function0 onSave, State statusState, MutableState settingsState, MutableState refreshState) {
        this.kind = 0;
        this.owner = onBack;
        this.trustedList = onSave;
        this.statusState = statusState;
        this.settingsState = settingsState;
        this.refreshState = refreshState;
    }
}
