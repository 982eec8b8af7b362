/*
 * Composes the settings group as two outlined text fields followed by a row holding save, an
 * optional saved note and reset. The first field edits the device-name state. The second edits the
 * relay URL, is flagged as an error while the error state holds a string, and shows that error
 * through its supporting content. Every change and click handler is remembered in the composer and
 * rebuilt only when the states or objects it is keyed on change. Save's enabled state is
 * recomputed on each pass by comparing both inputs with the stored AppSettings, and reset hands
 * the URL and error states to VpnUrlResetAction.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.vpn.ui.ActionCallback;
import kotlin.Unit;
import app.flow.Composer;
import app.flow.CompositionContext;
import app.flow.CompositionLocal;
import app.flow.Composers;
import app.flow.EmptyMarker;
import app.flow.MutableState;
import app.flow.ReadableState;
import app.flow.Updater;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import app.functions.Function3;
import app.input.FieldUpdater;
import app.lambda.ComposableFunction;
import app.lambda.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import app.material.Button;
import app.material.ColorLocal;
import app.material.ColorScheme;
import app.material.Text;
import app.material.TextField;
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
import app.model.AppSettings;
import app.style.TextStyle;
import app.textinput.KeyboardOptions;
import app.flow.StateUpdater;
import theme.Dimens;
import theme.AppFonts;
import app.ui.Arrangement;
import app.ui.LayoutScope;
import app.ui.RowLayout;
import app.ui.RowMeasurePolicy;

import com.garbenix.vpn.R;
import com.garbenix.vpn.GarbenixApp;

import text.search.TextResources;

/**
 * Settings group: a text field, a server URL field with error text, and a row with save, a
 * "saved" note and reset.
 */
public final class ServerSettingsPanel implements Function3 {

    /**
     * String state of the first field; it is also compared with the stored device name and passed
     * to the save check.
     */
    public final MutableState textInput;

    public final MutableState urlInput;

    /**
     * Nullable String; a non-null value turns the URL field's error flag on and feeds its
     * supporting text.
     */
    public final MutableState urlError;

    /**
     * Boolean state; its value is unboxed directly, so it must not hold null.
     */
    public final MutableState savedFlag;

    public final Context context;

    public final GarbenixApp app;

    /**
     * Holds the stored AppSettings whose relayUrl and deviceName decide whether save is enabled.
     */
    public final MutableState settingsState;

    public ServerSettingsPanel(MutableState textInput, MutableState urlInput, MutableState urlError,
            MutableState savedFlag, Context context, GarbenixApp app, MutableState settingsState) {
        this.textInput = textInput;
        this.urlInput = urlInput;
        this.urlError = urlError;
        this.savedFlag = savedFlag;
        this.context = context;
        this.app = app;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object packedValue, Object receiver, Object fields) {
        LayoutScope shape = (LayoutScope) packedValue;
        Composer it = (Composer) receiver;
        int line = (Integer) fields;
        Intrinsics.checkNotNullParameter(shape, "$this$Group");
        // With mask 0x11, only the value 16 makes the second argument false; e.g. 16 skips, while
        // 17 or 0 run.
        if (it.shouldExecute(line & 1, (line & 0x11) != 16)) {
            MutableState text = textInput;
            String textValue = (String) text.getValue();
            FillElement target = androidx.compose.foundation.layout.c_2.a;
            boolean truth = it.changed(text);
            Object act = it.rememberedValue();
            EmptyMarker empty = Composers.Empty;
            // The change handler is rebuilt only when the text state object changes or nothing was
            // remembered yet.
            if (truth || act == empty) {
                act = new StateUpdater(text, 5);
                it.updateRememberedValue(act);
            }
            Function1 onTextChange = (Function1) act;
            ComposableFunction textLabel = VpnScreens.deviceNameLabel;
            ComposableFunction textSupport = VpnScreens.deviceNameHelp;
            ReadableState textRead = text;
            TextField.outlined(textValue, onTextChange, target, false, null, textLabel, null, textSupport, false, null,
                    null, null, true, 0, 0, null, null, it, 1573248, 12583296, 8253368);
            MutableState url = urlInput;
            String urlValue = (String) url.getValue();
            MutableState error = urlError;
            // Only presence matters: any non-null message, even an empty one, sets the error flag.
            boolean truth2 = (String) error.getValue() != null;
            CompositionLocal typography = TypographyLocal.Instance;
            TextStyle copy = TextStyle.copy(((TypographyScheme) it.consume(typography)).bodyMedium, 0L, 0L, null,
                    AppFonts.mono, 0L, 0L, null, 16777183);
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 115);
            boolean truth3 = it.changed(url);
            Object lambda = it.rememberedValue();
            ReadableState saved = savedFlag;
            if (truth3 || lambda == empty) {
                // The URL change handler receives the error and saved states in addition to the
                // URL state; its only remember key is the URL state.
                lambda = new FieldUpdater(url, error, saved, 9);
                it.updateRememberedValue(lambda);
            }
            // The supporting content reads the error state each time it composes.
            TextField.outlined(urlValue, (Function1) lambda, target, false, copy, VpnScreens.relayFieldLabel, null,
                    ComposableLambdas.composableLambda(-755902733, new KickDialogContent((androidx.compose.runtime.MutableState) error, 3), it), truth2,
                    null, keyboardOptions, null, true, 0, 0, null, null, it, 1573248, 12779904, 8212376);
            // This row centers its children vertically, so the buttons and the saved note line up.
            RowMeasurePolicy policy = RowLayout.measurePolicy(Arrangement.spacedBy(Dimens.Medium),
                    Alignment.CenterVertically, it, 48);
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
            // On insertion, or when the remembered value differs from k, the key-hash call runs;
            // otherwise it is skipped.
            if (it.inserting || !Intrinsics.areEqual(it.rememberedValue(), k)) {
                org.bouncycastle.jce.provider.a_2.l(k, it, k, setHash);
            }
            Updater.set(it, NodeOps.setModifier, fresh);
            // The save handler is keyed on both input states, the context and the app; the |
            // operators keep all four checks running on every pass.
            boolean truth4 = it.changed(url) | it.changed(textRead);
            Context context = this.context;
            boolean truth5 = truth4 | it.changedInstance(context);
            GarbenixApp app = this.app;
            boolean truth6 = truth5 | it.changedInstance(app);
            Object lambda3 = it.rememberedValue();
            if (truth6 || lambda3 == empty) {
                // RelayUrlCheck receives the context, the app, both inputs, the error state and
                // the saved flag.
                saved.state.RelayUrlCheck callback = new saved.state.RelayUrlCheck(context, app, url, textRead, error, saved, 1);
                it.updateRememberedValue(callback);
                lambda3 = callback;
            }
            Function0 onSave = (Function0) lambda3;
            // areEqual also treats two nulls as equal. Example: a URL equal to relayUrl and a name
            // equal to deviceName give false || false, so save is disabled; editing either field
            // makes it differ and enables save.
            String server = (String) url.getValue();
            ReadableState settings = settingsState;
            // Save is enabled only while an input differs from the stored settings.
            Button.filledButton(onSave, null,
                    !Intrinsics.areEqual(server, ((AppSettings) settings.getValue()).relayUrl)
                    || !Intrinsics.areEqual((String) textRead.getValue(), ((AppSettings) settings.getValue()).deviceName),
                    null, null, null, null, VpnScreens.saveSettingsLabel, it, 805306368, 506);
            // The note's group key differs from the empty group's key, and both branches open a
            // group so the endGroup(false) always has one to close.
            if ((Boolean) saved.getValue()) {
                it.startReplaceableGroup(1292447861);
                Text.text(TextResources.stringResource(R.string.saved, it), null,
                        ((ColorScheme) it.consume(ColorLocal.Instance)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypographyScheme) it.consume(typography)).bodyMedium, it, 0, 0, 65530);
            } else {
                it.startReplaceableGroup(1401937673);
            }
            it.endGroup(false);
            boolean truth7 = it.changed(url);
            Object reset = it.rememberedValue();
            if (truth7 || reset == empty) {
                // classId 1 takes VpnUrlResetAction's default branch, which writes the fixed
                // default URL and clears the error to null.
                reset = new VpnUrlResetAction(url, error, 1);
                it.updateRememberedValue(reset);
            }
            Button.textButton((Function0) reset, null, false, null, null, null, VpnScreens.resetDefaultLabel, it,
                    805306368, 510);
            // Closes the row node; nothing follows it in the group.
            it.endGroup(true);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
