/*
 * Composes a padded column whose children are a title text, an optional subtitle and an optional
 * nested row of actions; both the column and the row are spaced by Dimens.Medium. Each node is
 * opened with startReusableNode and then created when the composer is inserting, or reused
 * otherwise. Its measure policy, composition context, key hash and modifier are set before its
 * children run. Each optional part is wrapped in a replaceable group whose key depends on the
 * branch taken, and every branch opens a group so the endGroup that follows always has one to
 * close.
 */
package app.vpn.ui;

import kotlin.Unit;
import app.flow.Composer;
import app.flow.CompositionContext;
import app.flow.CompositionLocal;
import app.flow.Updater;
import app.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.material.ColorLocal;
import app.material.ColorScheme;
import app.material.Text;
import app.material.TypographyLocal;
import app.material.TypographyScheme;
import app.modifier.Alignment;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.ModifierMaterializer;
import app.node.ComposeUiNode;
import app.node.NodeConstructor;
import app.node.NodeOps;
import app.node.NodeSetter;
import app.style.TextStyle;
import theme.Dimens;
import app.ui.Arrangement;
import app.ui.ColumnLayout;
import app.ui.ColumnMeasurePolicy;
import app.ui.RowLayout;
import app.ui.RowMeasurePolicy;
import app.ui.RowScopeImpl;

import kotlin.text.StringsKt;

/**
 * Padded column with a title, an optional subtitle (hidden when null or blank) and an optional row
 * of actions (hidden when null).
 */
public final class ServerInfoSection implements Function2 {

    public final String title;

    /**
     * Packed color value handed to the title text as is; the subtitle instead takes the outline
     * color of the current ColorScheme.
     */
    public final long titleColor;

    public final String subtitle;

    /**
     * Called inside the row with RowScopeImpl, the composer and 6; when it is null, no row node is
     * created.
     */
    public final Function3 action;

    public ServerInfoSection(String title, long titleColor, String subtitle, Function3 action) {
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public final Object invoke(Object receiver, Object fields) {
        Composer it = (Composer) receiver;
        int line = (Integer) fields;
        // With mask 3, only the value 2 makes the second argument false; e.g. 3 or 0 both give
        // true.
        if (it.shouldExecute(line & 1, (line & 3) != 2)) {
            float padding = Dimens.Small;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.b_2.f(base, padding);
            float spacing = Dimens.Medium;
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, it, 6);
            // The composite key hash is folded to an int and compared with the remembered value
            // further down to decide whether it must be applied again.
            int k = Long.hashCode(it.compositeKeyHash);
            CompositionContext local = it.currentCompositionContext();
            Modifier fresh = ModifierMaterializer.materialize(it, padded);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.constructor;
            it.startReusableNode();
            // Inserting means no node exists yet at this position; otherwise the existing node is
            // reused.
            if (it.inserting) {
                it.startNode(constructor);
            } else {
                it.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set(it, setMeasurePolicy, policy);
            NodeSetter setDensity = NodeOps.setDensity;
            Updater.set(it, setDensity, local);
            NodeSetter setHash = NodeOps.setCompositeKeyHash;
            // Runs on insertion and whenever the remembered value differs from k; when they are
            // equal the call is skipped.
            if (it.inserting || !Intrinsics.areEqual(it.rememberedValue(), k)) {
                org.bouncycastle.jce.provider.a_2.l(k, it, k, setHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set(it, setModifier, fresh);
            CompositionLocal typography = TypographyLocal.Instance;
            TextStyle titleStyle = ((TypographyScheme) it.consume(typography)).titleMedium;
            Text.text(this.title, null, this.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, it, 0, 0,
                    65530);
            String subtitle = this.subtitle;
            // Null, empty and whitespace-only subtitles all take the else branch; e.g. a subtitle
            // of two spaces shows nothing.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                it.startReplaceableGroup(1781451418);
                TextStyle subtitleStyle = ((TypographyScheme) it.consume(typography)).bodyMedium;
                Text.text(subtitle, null, ((ColorScheme) it.consume(ColorLocal.Instance)).outline, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, subtitleStyle, it, 0, 0, 65530);
            } else {
                // An empty group is still opened so the endGroup(false) after the branch always
                // closes one; its key differs from the subtitle group's key.
                it.startReplaceableGroup(1774880286);
            }
            it.endGroup(false);
            Function3 action = this.action;
            if (action != null) {
                it.startReplaceableGroup(1442943732);
                // The row aligns its children to the top and uses the unpadded base modifier, so
                // only the column carries the Small padding.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(spacing), Alignment.Top, it, 6);
                int rowKey = Long.hashCode(it.compositeKeyHash);
                CompositionContext rowLocal = it.currentCompositionContext();
                Modifier rowModifier = ModifierMaterializer.materialize(it, base);
                it.startReusableNode();
                if (it.inserting) {
                    it.startNode(constructor);
                } else {
                    it.useNode();
                }
                Updater.set(it, setMeasurePolicy, rowPolicy);
                Updater.set(it, setDensity, rowLocal);
                if (it.inserting || !Intrinsics.areEqual(it.rememberedValue(), rowKey)) {
                    org.bouncycastle.jce.provider.a_2.l(rowKey, it, rowKey, setHash);
                }
                Updater.set(it, setModifier, rowModifier);
                // The row's children come entirely from the action, which receives 6 as its flags.
                action.invoke(RowScopeImpl.INSTANCE, it, 6);
                // Closes the row node opened above; the endGroup(false) that follows closes the
                // replaceable group around it.
                it.endGroup(true);
            } else {
                it.startReplaceableGroup(1774880286);
            }
            it.endGroup(false);
            // Closes the column node, matching the first startReusableNode.
            it.endGroup(true);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
