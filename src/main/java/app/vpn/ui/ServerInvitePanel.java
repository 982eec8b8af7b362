/*
 * Composes the invite panel inside a layout scope: a body text, a QR code of the host, the URI in
 * a monospace style, a row with two equally weighted buttons and the formatted server fingerprint.
 * The first button's handler is a DispatchTask over the context and URI. The second is a
 * TripleDispatchTask over the context, host and server state. Each handler is remembered in the
 * composer and rebuilt only when one of its inputs changes. The monospace family is applied to
 * both the URI style and the fingerprint style.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import app.flow.Composer;
import app.flow.CompositionContext;
import app.flow.CompositionLocal;
import app.flow.Composers;
import app.flow.TripleDispatchTask;
import app.flow.DispatchTask;
import app.flow.EmptyMarker;
import app.flow.Updater;
import app.font.FontFamily;
import kotlin.jvm.functions.Function0;
import app.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.material.Button;
import app.material.ButtonDefaults;
import app.material.ColorLocal;
import app.material.ColorScheme;
import app.material.Text;
import app.material.TypographyLocal;
import app.material.TypographyScheme;
import app.modifier.Alignment;
import app.modifier.EmptyModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierMaterializer;
import app.node.ComposeUiNode;
import app.node.NodeConstructor;
import app.node.NodeOps;
import app.node.NodeSetter;
import app.preconditions.Preconditions;
import app.style.TextStyle;
import theme.Dimens;
import theme.AppFonts;
import app.ui.Arrangement;
import app.ui.LayoutScope;
import app.ui.RowLayout;
import app.ui.RowMeasurePolicy;
import app.vpn.state.ServerUiState;

import com.garbenix.vpn.R;

import text.search.TextResources;

/** Invite panel content: QR code of the host, the invite URI, two action buttons and the server fingerprint. */
public final class ServerInvitePanel implements Function3 {

    /**
     * Shown as the QR code and passed to the second button's handler, which is rebuilt when it
     * changes.
     */
    public final String host;

    /**
     * Displayed under the QR code and captured by the first button's handler.
     */
    public final String uri;

    /**
     * Must be non-null, because its fingerprint field is read for the last text on every executed
     * pass.
     */
    public final ServerUiState server;

    /**
     * Captured by both button handlers; a different instance rebuilds both.
     */
    public final Context context;

    public ServerInvitePanel(String host, String uri, ServerUiState server, Context context) {
        this.host = host;
        this.uri = uri;
        this.server = server;
        this.context = context;
    }

    @Override
    public final Object invoke(Object packedValue, Object receiver, Object fields) {
        LayoutScope shape = (LayoutScope) packedValue;
        Composer it = (Composer) receiver;
        int line = (Integer) fields;
        Intrinsics.checkNotNullParameter(shape, "$this$Panel");
        // If the scope bits (mask 6) are clear, 4 is added when the scope changed and 2 otherwise.
        if ((line & 6) == 0) {
            line |= it.changed(shape) ? 4 : 2;
        }
        if (it.shouldExecute(line & 1, (line & 0x13) != 18)) {
            String body = TextResources.stringResource(R.string.server_invite_body, it);
            CompositionLocal typography = TypographyLocal.Instance;
            Text.text(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographyScheme) it.consume(typography)).bodyMedium, it, 0, 0, 65534);
            // The QR modifier starts from a HorizontalAlignElement with center alignment.
            HorizontalAlignment center = Alignment.CenterHorizontally;
            Modifier align = androidx.compose.foundation.layout.c_2.n(new HorizontalAlignElement(center), 260)
                    .then(androidx.compose.foundation.layout.c_2.a);
            String host = this.host;
            QrComposables.QrCode(host, (n1.r_2) align, it, 0);
            TextStyle bodyStyle = ((TypographyScheme) it.consume(typography)).bodyMedium;
            FontFamily monospace = AppFonts.mono;
            // Copy of bodyMedium with the monospace family; the same family is reused below for
            // the fingerprint's labelSmall copy.
            TextStyle copy = TextStyle.copy(bodyStyle, 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
            CompositionLocal colors = ColorLocal.Instance;
            // onSurfaceVariant of the current scheme colors both the URI and the fingerprint.
            long mutedColor = ((ColorScheme) it.consume(colors)).onSurfaceVariant;
            String uri = this.uri;
            Text.text(uri, null, mutedColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, copy, it, 0, 3120, 55290);
            RowMeasurePolicy policy = RowLayout.measurePolicy(Arrangement.spacedBy(Dimens.Medium), Alignment.Top, it, 6);
            int k = Long.hashCode(it.compositeKeyHash);
            CompositionContext local = it.currentCompositionContext();
            Modifier fresh = ModifierMaterializer.materialize(it, EmptyModifier.INSTANCE);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.constructor;
            it.startReusableNode();
            if (it.inserting) {
                it.startNode(constructor);
            } else {
                it.useNode();
            }
            Updater.set(it, NodeOps.setMeasurePolicy, policy);
            Updater.set(it, NodeOps.setDensity, local);
            NodeSetter setHash = NodeOps.setCompositeKeyHash;
            if (it.inserting || !Intrinsics.areEqual(it.rememberedValue(), k)) {
                org.bouncycastle.jce.provider.a_2.l(k, it, k, setHash);
            }
            Updater.set(it, NodeOps.setModifier, fresh);
            Context ctx = this.context;
            // The | keeps both change checks running on each pass; the handler is rebuilt if the
            // context instance or the URI text changed.
            boolean truth = it.changedInstance(ctx) | it.changed(uri);
            Object lambda = it.rememberedValue();
            EmptyMarker empty = Composers.Empty;
            if (truth || lambda == empty) {
                lambda = new DispatchTask(15, ctx, uri);
                it.updateRememberedValue(lambda);
            }
            Function0 uriAction = (Function0) lambda;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Both buttons get weight 1.0 with fill true, so they split the row's free width
            // equally.
            Button.compactButton(uriAction, new LayoutWeightElement(1.0F, true), false, null, null, null, null,
                    VpnScreens.copyCodeLabel, it, 805306368, 124);
            boolean truth2 = it.changedInstance(ctx) | it.changed(host);
            ServerUiState server = this.server;
            // Third check, on the server object; a change in any of the three rebuilds the share
            // handler.
            boolean truth3 = truth2 | it.changedInstance(server);
            Object lambda2 = it.rememberedValue();
            if (truth3 || lambda2 == empty) {
                lambda2 = new TripleDispatchTask(ctx, host, server, 9);
                it.updateRememberedValue(lambda2);
            }
            Function0 hostAction = (Function0) lambda2;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Button.styledButton(hostAction, new LayoutWeightElement(1.0F, true), false, null,
                    ButtonDefaults.styledButtonColors(it), null, null, null, VpnScreens.shareLinkLabel,
                    it, 805306368, 492);
            // Closes the row node, so the fingerprint text that follows sits after the row rather
            // than inside it.
            it.endGroup(true);
            // The fingerprint is the only format argument of the server_fingerprint string.
            String fingerprint = TextResources.formatStringResource(R.string.server_fingerprint,
                    new Object[]{server.fingerprint}, it);
            TextStyle small = TextStyle.copy(((TypographyScheme) it.consume(typography)).labelSmall, 0L, 0L, null,
                    monospace, 0L, 0L, null, 16777183);
            Text.text(fingerprint, null, ((ColorScheme) it.consume(colors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, small, it, 0, 0, 65530);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
