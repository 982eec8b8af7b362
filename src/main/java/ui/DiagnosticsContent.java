/*
 * Renders diagnostics content as a three-argument callback that takes a layout scope, a composer
 * and a changed bitmask, and always returns Unit. The integer kind selects what is drawn. Panel
 * kinds 1 and 6 build nested content boxes, each filled by a new instance of this class that
 * shares the same state: kinds 0 and 2, or kinds 7 and 8. Every other kind emits two labelled
 * InfoRow entries. Kinds 0, 1, 2, 7 and the default cast the state's value to ServerUiState, and
 * kinds 3 to 5 cast it to VpnUiState.
 */
package ui;

import app.vpn.ui.FormatUtils;
import app.vpn.ui.QrComposables;
import app.vpn.ui.VpnScreens;

import app.flow.g3_2;

import com.garbenix.vpn.R;

import app.vpn.state.ServerUiState;
import app.vpn.state.VpnUiState;

import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Each invocation reads the state's current value through getValue, often several times, rather
 * than caching it, so one instance can be invoked repeatedly.
 */
public final class DiagnosticsContent implements Function3 {
    /**
     * Selects the switch branch. Any value outside 0 to 7 falls to the default branch, which kind
     * 6 reaches by creating kind 8.
     */
    public final int kind;
    /**
     * The held value must match the kind, a ServerUiState or a VpnUiState, or the cast in that
     * branch throws ClassCastException.
     */
    public final g3_2 state;

    public DiagnosticsContent(g3_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Every row kind passes this through scope.a, while the relay rows in kind 1 pass null
        // instead.
        n1.o_2 modifier = n1.o_2.a;
        String ltrMark = FormatUtils.LTR_MARK;
        g3_2 state = this.state;
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                a0.w0 scope = (a0.w0) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FactRow");
                // When neither bit of mask 6 is set, one of them is filled in from
                // composer.f(scope): 4 if it returns true, 2 if false. A caller that already set
                // either bit keeps its value.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                // The second argument is false only when changed & 19 equals 18, meaning bits 2
                // and 16 are set and bit 1 is clear. For example, changed 18 gives false, while
                // changed 4 gives 4 & 19 = 4, hence true. Rows are emitted only when N returns
                // true; otherwise only Q is called.
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    String label = p7.a_2.I(R.string.diag_relay, composer);
                    String lowerCase = ((ServerUiState) state.getValue()).relay.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    QrComposables.InfoRow(label, lowerCase, true, scope.a(modifier), false, composer, 384, 16);
                    // The device count is the size of the clients collection, printed as a plain
                    // decimal, so three clients show 3.
                    QrComposables.InfoRow(p7.a_2.I(R.string.diag_devices, composer), String.valueOf(((ServerUiState) state.getValue()).clients.size()), false, scope.a(modifier), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                a0.u_2 scope = (a0.u_2) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                // Panel kinds compare changed & 17 with 16 and fill in no scope bits first.
                // Changed 16 therefore yields false and Q is called, while 17 yields true.
                if (!composer.N(changed & 1, (changed & 17) != 16)) {
                    composer.Q();
                } else {
                    // Both boxes get fresh instances sharing this state, so their rows read the
                    // same ServerUiState: kind 0 shows relay and device count, kind 2 shows sent
                    // and received totals.
                    QrComposables.ContentBox(j1.j_2.d(-301567010, new DiagnosticsContent(state, 0), composer), composer, 6);
                    QrComposables.ContentBox(j1.j_2.d(281590037, new DiagnosticsContent(state, 2), composer), composer, 6);
                    // isBlank is true for an empty string or one made only of whitespace, so a
                    // relay address of spaces produces no row.
                    if (!StringsKt.isBlank(((ServerUiState) state.getValue()).relayUrl)) {
                        // Either branch calls V with its own integer and is then followed by the
                        // same p(false), so each conditional makes exactly one V call and one p
                        // call whichever way it goes.
                        composer.V(-1641593303);
                        String label = p7.a_2.I(R.string.set_relay, composer);
                        String relayAddress = ((ServerUiState) state.getValue()).relayUrl;
                        QrComposables.InfoRow(label, relayAddress, true, null, false, composer, 384, 24);
                    } else {
                        composer.V(644510975);
                    }
                    composer.p(false);
                    if (((ServerUiState) state.getValue()).relayError != null) {
                        composer.V(-1641589257);
                        String label = p7.a_2.I(R.string.diag_last_error, composer);
                        String lastError = ((ServerUiState) state.getValue()).relayError;
                        // relayError is read again here, and its value could differ from the one
                        // tested above, so a null at this point falls back to an empty string.
                        QrComposables.InfoRow(label, lastError == null ? "" : lastError, true, null, false, composer, 384, 24);
                    } else {
                        composer.V(644510975);
                    }
                    composer.p(false);
                }
                return unit;
            }
            case 2: {
                a0.w0 scope = (a0.w0) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FactRow");
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    // Kind 2 and the default branch render identical rows, with totalUp as sent
                    // and totalDown as received, both formatted by formatBytes.
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_sent, composer), FormatUtils.formatBytes(((ServerUiState) state.getValue()).totalUp), false, scope.a(modifier), false, composer, 0, 20);
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_received, composer), FormatUtils.formatBytes(((ServerUiState) state.getValue()).totalDown), false, scope.a(modifier), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                a0.w0 scope = (a0.w0) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FactRow");
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    String label = p7.a_2.I(R.string.diag_state, composer);
                    // The phase enum name is lowercased with Locale.ROOT, the same way kind 0
                    // lowercases the relay name.
                    String lowerCase = ((VpnUiState) state.getValue()).phase.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    QrComposables.InfoRow(label, lowerCase, true, scope.a(modifier), false, composer, 384, 16);
                    String tunnelLabel = p7.a_2.I(R.string.diag_tunnel_iface, composer);
                    // The tunnel flag selects the yes or no string resource instead of printing
                    // the boolean, so the value follows the app's localisation.
                    QrComposables.InfoRow(tunnelLabel, p7.a_2.I(((VpnUiState) state.getValue()).tunnelUp ? R.string.yes : R.string.no, composer), false, scope.a(modifier), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                a0.w0 scope = (a0.w0) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FactRow");
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    // Rates go through formatBitrate, with download shown first and upload second.
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_download, composer), FormatUtils.formatBitrate(((VpnUiState) state.getValue()).downRate), false, scope.a(modifier), false, composer, 0, 20);
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_upload, composer), FormatUtils.formatBitrate(((VpnUiState) state.getValue()).upRate), false, scope.a(modifier), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                a0.w0 scope = (a0.w0) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FactRow");
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    // Data used sums down and up, taken from two separate getValue reads, before a
                    // single formatBytes call. For example, down 1500 and up 500 give
                    // formatBytes(2000).
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_data_used, composer), FormatUtils.formatBytes(((VpnUiState) state.getValue()).down + ((VpnUiState) state.getValue()).up), false, scope.a(modifier), false, composer, 0, 20);
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_latency, composer), FormatUtils.formatLatency(((VpnUiState) state.getValue()).rttMs), false, scope.a(modifier), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                a0.u_2 scope = (a0.u_2) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                // Uses the same changed & 17 test as kind 1.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // The second box's kind 8 has no case of its own and lands in the default
                    // branch.
                    QrComposables.ContentBox(j1.j_2.d(-1382997848, new DiagnosticsContent(state, 7), composer), composer, 6);
                    QrComposables.ContentBox(j1.j_2.d(-1212037089, new DiagnosticsContent(state, 8), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                a0.w0 scope = (a0.w0) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FactRow");
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    String label = p7.a_2.I(R.string.stat_exit_ip, composer);
                    String exitIp = ((ServerUiState) state.getValue()).publicIp;
                    // A null publicIp is shown as an em dash, whereas kind 1 shows a null last
                    // error as an empty string.
                    QrComposables.InfoRow(label, exitIp == null ? "\u2014" : exitIp, true, scope.a(modifier), false, composer, 384, 16);
                    // IPv6 availability is shown as the yes or no string resource, like the tunnel
                    // row in kind 3.
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_ipv6, composer), p7.a_2.I(((ServerUiState) state.getValue()).ipv6 ? R.string.yes : R.string.no, composer), false, scope.a(modifier), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Reached by kind 8, created from kind 6, and by any kind outside 0 to 7. Its body
            // matches kind 2.
            default: {
                a0.w0 scope = (a0.w0) receiver;
                b1.u_2 composer = (b1.u_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FactRow");
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_sent, composer), FormatUtils.formatBytes(((ServerUiState) state.getValue()).totalUp), false, scope.a(modifier), false, composer, 0, 20);
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_received, composer), FormatUtils.formatBytes(((ServerUiState) state.getValue()).totalDown), false, scope.a(modifier), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
