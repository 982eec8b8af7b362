/*
 * Draws the client screen's main column inside the scaffold padding. It shows a connection status
 * line, then one block chosen by the connection phase, then either the code entry form with a
 * connect button or, when paused, a start button only. The state, settings, code and note holders
 * are read through getValue on each pass. Each callback is built from the captured context,
 * holders and callbacks. It is kept in the composer between passes through K() and f0, and rebuilt
 * only when its change checks report true or the slot holds the empty marker.
 */
package app.vpn.ui;

import android.content.Context;

import app.model.AppSettings;
import app.vpn.content.ContentBlocks;
import app.tunnel.ErrorKind;
import app.vpn.state.VpnUiState;
import theme.Dimens;

import app.flow.DispatchTask;
import app.flow.g1_2;
import app.flow.g3_2;
import app.flow.w1_2;

import com.garbenix.vpn.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Screen body drawn inside a scaffold. Each pass reads state, settings, code and note. Content
 * depends on the connection phase. The paused flag switches between the code entry form and a
 * single start button.
 */
public final class ClientScreenBody implements Function3 {
    public final Context context;
    /**
     * paused is fixed at construction, so switching between the form and the start button needs a
     * new instance.
     */
    public final boolean paused;
    public final g1_2 code;
    /**
     * onAction and onClose are only passed on: onAction into DispatchTask, and onClose into both
     * StartupAction callbacks. Each is also used as a change key.
     */
    public final d.h_2 onAction;
    public final d.h_2 onClose;
    public final g1_2 state;
    public final g3_2 settings;
    public final g1_2 note;
    /**
     * onDone is captured by both StartupAction instances but never used as a change key, so a
     * cached callback keeps the onDone it was built with.
     */
    public final g1_2 onDone;

    /**
     * Several parameters share the type g1_2, so swapping them at a call site still compiles.
     * Passing code as state, for example, fails only at the VpnUiState cast.
     */
    public ClientScreenBody(Context context, boolean paused, g1_2 code, d.h_2 onAction, d.h_2 onClose, g1_2 state, g1_2 settings, g1_2 note, g1_2 onDone) {
        this.context = context;
        this.paused = paused;
        this.code = code;
        this.onAction = onAction;
        this.onClose = onClose;
        this.state = state;
        this.settings = settings;
        this.note = note;
        this.onDone = onDone;
    }

    /**
     * The arguments are the scaffold padding, the composer and the changed bitmask for pad.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Each cast throws ClassCastException on a wrong type, and a null arg2 throws
        // NullPointerException when unboxed.
        a0.p0_2 pad = (a0.p0_2) arg0;
        b1.u_2 composer = (b1.u_2) arg1;
        int changed = (Integer) arg2;
        // A null pad is rejected with an exception naming pad before anything is drawn.
        Intrinsics.checkNotNullParameter(pad, "pad");
        // If the caller left pad's bits (mask 6) unset, pad is compared here. The result is
        // recorded as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            // Example: with changed 0 and an equal pad, changed becomes 2; then changed & 0x13 is
            // 2, not 18, so N gets true as its second argument. With changed 18 from the caller,
            // no comparison happens and that argument is false.
            changed |= composer.f(pad) ? 4 : 2;
        }
        // When the bits under 0x13 equal 18, pad is reported unchanged and the body may be skipped
        // through Q(). Bit 0 set always runs it.
        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            // The scaffold padding goes into the chain before the Dimens screen margins, so the
            // margins are measured inside the padded area.
            n1.r_2 contentModifier = androidx.compose.foundation.layout.b_2.g(p7.m_2.I(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b,
                    pad), p7.m_2.H(composer)), Dimens.screenHorizontal, Dimens.screenVertical);
            // Children are stacked with Dimens.spacing between each pair.
            a0.t_2 measurePolicy = a0.r_2.a(a0.j_2.g(Dimens.spacing), n1.c_2.n, composer, 6);
            // Long.hashCode XORs the upper and lower 32 bits of T; for example, T of 0x100000002
            // gives 3.
            int compositeKeyHash = Long.hashCode(composer.T);
            // localMap and materialized are taken from the same composer before Y() and written
            // into the node after it.
            w1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, contentModifier);
            l2.j_2.o.getClass();
            l2.h_2 factory = l2.i_2.b;
            // The node is built by the factory only on first insertion (S true). Otherwise the
            // existing node is reused and only the setters below run.
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            // These writes run on every pass, whether on insertion or reuse; only the hash write
            // below is guarded.
            b1.b_2.u(composer, l2.i_2.f, measurePolicy);
            b1.b_2.u(composer, l2.i_2.e, localMap);
            l2.g setHash = l2.i_2.g_2;
            // The composite hash is written only on insertion or when the stored value differs
            // from this pass.
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                org.bouncycastle.jce.provider.a_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            b1.b_2.u(composer, l2.i_2.d, materialized);
            g1_2 state = this.state;
            // current feeds only the status line; each later check calls state.getValue() again.
            VpnUiState current = (VpnUiState) state.getValue();
            g3_2 settings = this.settings;
            // The connection status is drawn in every phase, above the phase-specific content.
            VpnScreens.ConnectionStatus(current, ((AppSettings) settings.getValue()).blockWhileReconnecting, composer, 0);
            // Branching uses the enum ordinal: 3 shows the connected panel, 4 a warning banner, 5
            // an error banner, anything else nothing. Reordering the phase enum changes which
            // branch runs.
            int phase = ((VpnUiState) state.getValue()).phase.ordinal();
            Context context = this.context;
            // Every cached callback is compared against empty with ==, which compares identity and
            // not equals.
            b1.b1_2 empty = b1.n_2.a;
            if (phase != 3) {
                // err_generic stays when the error is null (-1) or maps to slot 13.
                int messageRes = R.string.err_generic;
                // Stands in for a switch-map index when error is null, so it lands on case -1.
                int unmapped = -1;
                // detail stays null in every phase except the warning phase with
                // blockWhileReconnecting on.
                String detail = null;
                if (phase != 4) {
                    if (phase != 5) {
                        // Each branch opens its own group key with V and closes it with p(false).
                        // A phase change therefore replaces the banner content instead of reusing
                        // its slots.
                        composer.V(-1897256683);
                        composer.p(false);
                    } else {
                        // Error branch: the message comes from error, and the detail from
                        // errorDetail.
                        composer.V(-1897418007);
                        ErrorKind error = ((VpnUiState) state.getValue()).error;
                        // A null error gives -1. Slots 1 to 12 pick a specific message. Any slot
                        // outside -1 to 13 throws NoWhenBranchMatchedException, so a new ErrorKind must be mapped here
                        // and at the second switch below.
                        switch (error != null ? SwitchMaps.$SwitchMap$app$vpn$model$StatusKind[error.ordinal()] : unmapped) {
                            case -1:
                            case 13:
                                break;
                            case 1:
                                messageRes = R.string.err_server_offline;
                                break;
                            case 2:
                                messageRes = R.string.err_relay_unreachable;
                                break;
                            case 3:
                                messageRes = R.string.err_relay_busy;
                                break;
                            case 4:
                                messageRes = R.string.err_network;
                                break;
                            case 5:
                                messageRes = R.string.err_timeout;
                                break;
                            case 6:
                                messageRes = R.string.err_server_stopped;
                                break;
                            case 7:
                                messageRes = R.string.err_invalid_code;
                                break;
                            case 8:
                                messageRes = R.string.err_rejected;
                                break;
                            case 9:
                                messageRes = R.string.err_approval_timeout;
                                break;
                            case 10:
                                messageRes = R.string.err_pin_mismatch;
                                break;
                            case 11:
                                messageRes = R.string.err_kicked;
                                break;
                            case 12:
                                messageRes = R.string.err_revoked;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        String message = p7.a_2.I(messageRes, composer);
                        String errorMessage = ((VpnUiState) state.getValue()).errorDetail;
                        // The raw message is only shown when no known error kind is set
                        String shownDetail = errorMessage != null && ((VpnUiState) state.getValue()).error == null ? errorMessage : null;
                        // Error phase: the banner uses level BAD and has no extra content slot.
                        QrComposables.NoticeCard(StatusKind.BAD, message, shownDetail, null, composer, 6, 8);
                        // Closes the error branch's group.
                        composer.p(false);
                    }
                } else {
                    // Warning branch: it uses the same message mapping as the error branch, adds
                    // an optional paused-private detail, and passes a retry slot.
                    composer.V(-1897800330);
                    ErrorKind error = ((VpnUiState) state.getValue()).error;
                    // Same mapping as the error phase, so both switches must be kept in step.
                    switch (error != null ? SwitchMaps.$SwitchMap$app$vpn$model$StatusKind[error.ordinal()] : unmapped) {
                        case -1:
                        case 13:
                            break;
                        case 1:
                            messageRes = R.string.err_server_offline;
                            break;
                        case 2:
                            messageRes = R.string.err_relay_unreachable;
                            break;
                        case 3:
                            messageRes = R.string.err_relay_busy;
                            break;
                        case 4:
                            messageRes = R.string.err_network;
                            break;
                        case 5:
                            messageRes = R.string.err_timeout;
                            break;
                        case 6:
                            messageRes = R.string.err_server_stopped;
                            break;
                        case 7:
                            messageRes = R.string.err_invalid_code;
                            break;
                        case 8:
                            messageRes = R.string.err_rejected;
                            break;
                        case 9:
                            messageRes = R.string.err_approval_timeout;
                            break;
                        case 10:
                            messageRes = R.string.err_pin_mismatch;
                            break;
                        case 11:
                            messageRes = R.string.err_kicked;
                            break;
                        case 12:
                            messageRes = R.string.err_revoked;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String message = p7.a_2.I(messageRes, composer);
                    // The paused-private note becomes the banner detail only when
                    // blockWhileReconnecting is on. Otherwise the detail stays null.
                    if (((AppSettings) settings.getValue()).blockWhileReconnecting) {
                        composer.V(1601352153);
                        detail = p7.a_2.I(R.string.client_paused_private, composer);
                    } else {
                        composer.V(-1897640526);
                    }
                    // Closes whichever of the two groups opened just above.
                    composer.p(false);
                    // Content block kind 4 is passed to the warning banner as an extra slot.
                    j1.e_2 detailContent = j1.j_2.d(-800213380, new ContentBlocks(4, context), composer);
                    QrComposables.NoticeCard(StatusKind.WARN, message, detail, detailContent, composer, 3078, 0);
                    // Ends the warning branch's group after the inner detail group has been
                    // closed.
                    composer.p(false);
                }
            } else {
                composer.V(1601344905);
                // Connected branch: no banner is drawn, so error and errorDetail are not read
                // here.
                VpnUiState connected = (VpnUiState) state.getValue();
                // K() and f0 cache the callback between passes; the empty marker means nothing is
                // stored yet. A new DispatchTask is built only when context changes.
                boolean contextChanged = composer.h(context);
                Object connectedAction = composer.K();
                if (contextChanged || connectedAction == empty) {
                    connectedAction = new VpnActions(context, 2);
                    composer.f0(connectedAction);
                }
                VpnScreens.ClientDetailsSection(connected, (Function0) connectedAction, composer, 0);
                composer.p(false);
            }
            // The form is drawn below the phase block whenever paused is false, whatever the
            // phase.
            if (!paused) {
                composer.V(-1897174905);
                g1_2 code = this.code;
                // codeValue and noteValue are only displayed by the field; the callbacks are given
                // the holders, not these strings.
                String codeValue = (String) code.getValue();
                g1_2 note = this.note;
                String noteValue = (String) note.getValue();
                // Each cached callback is rebuilt only when one of its key values changes. Any
                // value it captures but is not keyed on stays as first captured.
                boolean codeChanged = composer.f(code);
                Object codeAction = composer.K();
                if (codeChanged || codeAction == empty) {
                    // ServerEntryHandler kind 1 also captures note, although only code is a key.
                    codeAction = new ServerEntryHandler(code, note, 1);
                    composer.f0(codeAction);
                }
                Function1 onCodeChange = (Function1) codeAction;
                // Using | rather than || makes both checks run on every pass. The composer
                // therefore sees the same number and order of h and f calls, whichever one reports
                // a change.
                boolean contextActionChanged = composer.h(context) | composer.f(code);
                Object contextAction = composer.K();
                if (contextActionChanged || contextAction == empty) {
                    // Captures context, note and code with kind 7; note is again not a key.
                    contextAction = new app.flow.TripleDispatchTask(context, note, code, 7);
                    composer.f0(contextAction);
                }
                Function0 onContextAction = (Function0) contextAction;
                d.h_2 onAction = this.onAction;
                boolean launchChanged = composer.h(onAction) | composer.h(context);
                Object launchAction = composer.K();
                if (launchChanged || launchAction == empty) {
                    // DispatchTask takes its kind first, 13, then onAction and context.
                    launchAction = new DispatchTask(13, onAction, context);
                    composer.f0(launchAction);
                }
                Function0 onLaunch = (Function0) launchAction;
                // The keys are checked in the order code, context, onClose, both here and for the
                // confirm button below.
                boolean submitChanged = composer.f(code) | composer.h(context);
                d.h_2 onClose = this.onClose;
                submitChanged = submitChanged | composer.h(onClose);
                Object submitAction = composer.K();
                g1_2 onDone = this.onDone;
                if (submitChanged || submitAction == empty) {
                    // The submit callback (kind 0) and the confirm button callback (kind 1)
                    // capture the same values but are cached separately.
                    submitAction = new StartupAction(context, onClose, code, note, onDone, 0);
                    composer.f0(submitAction);
                }
                // The field receives both current strings and four callbacks: edit, context
                // action, launch and submit.
                VpnScreens.ServerInputField(codeValue, noteValue, onCodeChange, onContextAction, onLaunch, (Function0) submitAction, composer, 0);
                // Example: a code of "" or "   " is blank, so the button stays disabled until code
                // holds a non-blank string.
                boolean enabled = !StringsKt.isBlank((String) code.getValue());
                n1.r_2 buttonModifier = QrComposables.defaultModifier;
                // These are the same three checks as submitChanged, made in the same order.
                boolean confirmChanged = composer.f(code) | composer.h(context) | composer.h(onClose);
                Object confirmAction = composer.K();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new StartupAction(context, onClose, code, note, onDone, 1);
                    composer.f0(confirmAction);
                }
                // The button label comes from StateLabel kind 0 and follows the current state.
                y0.d2_2.b((Function0) confirmAction, buttonModifier, enabled, null, null, null, null, null, j1.j_2.d(-392238890, new ConnectButtonLabel(state, 0), composer),
                        composer, 805306416, 504);
                // Closes the form branch's group.
                composer.p(false);
            } else {
                // Paused branch: the only key is context, so the start action is rebuilt only when
                // that check reports a change.
                composer.V(-1895945600);
                boolean contextChanged = composer.h(context);
                Object startAction = composer.K();
                if (contextChanged || startAction == empty) {
                    startAction = new VpnActions(context, 0);
                    composer.f0(startAction);
                }
                // Paused: only the start button is shown. Its label is StateLabel kind 1.
                y0.d2_2.e((Function0) startAction, QrComposables.defaultModifier, false, null, null, null, null, j1.j_2.d(123259169, new ConnectButtonLabel(state, 1), composer), composer,
                        805306416, 508);
                // Closes the paused branch's group before the column itself is closed.
                composer.p(false);
            }
            // Closes the column node started at Y().
            composer.p(true);
        } else {
            // Skipped pass: the composer keeps the previous output.
            composer.Q();
        }
        // Both the drawn pass and the skipped pass return Unit, as a Kotlin Function3 expects.
        return Unit.INSTANCE;
    }
}
