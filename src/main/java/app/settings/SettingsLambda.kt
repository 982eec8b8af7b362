/*
 * Holds several three-argument function bodies in one class; kind picks the body, and captured and
 * captured2 carry its inputs. Kind 0 resolves a typeface and sets a font span on a text range.
 * Kinds 1 to 5 are composable content blocks that take a scope, the Composer and a changed
 * bitmask, and skip to the group end when the composer says nothing must run. Any other kind
 * starts a drag on a DragNode. The composable bodies keep click actions in the composer's
 * remembered slots, so the same action object survives recomposition unless its inputs change.
 */
package app.settings

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.FillModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.geometry.Offset
import checks.Preconditions
import com.garbenix.vpn.R
import com.garbenix.vpn.GarbenixApp
import font.FontResolver
import font.FontWeight
import font.TypefaceResult
import theme.AppFonts
import gestures.DragEventLoop
import gestures.DragNode
import gestures.DragStarted
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.ColumnScope
import layout.RowPolicies
import layout.RowScope
import material.Buttons
import material.ColorScheme
import material.ColorSchemes
import material.Layouts
import material.Menus
import material.Texts
import material.Typographies
import material.Typography
import app.vpn.state.VpnUiState
import modifier.Alignment
import modifier.ComposedModifiers
import modifier.EmptyModifier
import motiontracking.VelocityTracking
import node.NodeSetters
import org.bouncycastle.jce.provider.CompositeKeyHashes
import paragraph.ParagraphIntrinsics
import platform.FontFamilyResolver
import pointer.PointerInputChange
import app.flow.Composer
import app.flow.MutableState
import runtime.Slots
import runtime.Updater
import app.vpn.ui.VpnUrlResetAction
import app.vpn.ui.ServiceStartAction
import app.vpn.ui.SegmentedChoiceContent
import app.vpn.ui.clientDiagnosticsIcon
import app.vpn.ui.clientSettingsIcon
import app.vpn.ui.checkAgainLabel
import app.vpn.ui.allowBackgroundLabel
import app.vpn.ui.newCodeMenuLabel
import spans.FontSpan
import text.SpanStyle
import text.TextStyle
import app.model.ThemeMode
import tracking.TypefaceTracker
import util.UiUtils
import velocity.VelocityTracker

/**
 * Several lambdas merged into one class; [kind] selects the body that runs.
 */
class SettingsLambda(
    val kind: Int,
    val captured: Any?,
    val captured2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts captured, captured2 and p1 to p3 to the types its caller passes. A kind
     * paired with the wrong arguments fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val spannable = captured as Spannable
                val intrinsics = captured2 as ParagraphIntrinsics
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.fontFamily
                // A missing weight falls back to FontWeight.Normal. A missing style becomes 0 and
                // a missing synthesis becomes 65535, and both go to the resolver as raw ints.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle
                val style = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesis = if (fontSynthesis != null) fontSynthesis.value else 65535
                val resolver = intrinsics.fontFamilyResolver as FontFamilyResolver
                val result = (resolver.platformResolver as FontResolver).resolve(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // A result that is not a TypefaceResult is wrapped in a TypefaceTracker chained to
                // the resolver's previous tracker. The resolver keeps the new tracker, and the
                // typeface is read from it.
                if (result !is TypefaceResult) {
                    val tracker = TypefaceTracker(result, resolver.tracker)
                    resolver.tracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // Exclusive at both ends, so the font span does not grow when text is inserted at
                // either edge.
                spannable.setSpan(FontSpan(1, typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            1 -> {
                val onFirstAction = captured as Function0<*>
                val onSecondAction = captured2 as Function0<*>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Example: with changed = 16, changed and 0x11 equals 16, so the second argument
                // is false and the composer may skip. With changed = 0 it is true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Both icon buttons pass the same flag value; only the click action and the
                    // icon differ.
                    Buttons.iconButton(onFirstAction, null, false, null, clientDiagnosticsIcon, composer, 196608)
                    Buttons.iconButton(onSecondAction, null, false, null, clientSettingsIcon, composer, 196608)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val ipState = captured as VpnUiState
                val onRecheck = captured2 as Function0<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val label = UiUtils.stringResource(R.string.client_public_ip, composer)
                    // Typography and colors are composition locals, read through composer.consume
                    // each time a style or color is needed.
                    val typography = Typographies.local
                    val labelStyle = (composer.consume(typography) as Typography).captionStyle
                    val colorScheme = ColorSchemes.local
                    Texts.text(
                        label, null, (composer.consume(colorScheme) as ColorScheme).secondaryTextColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530,
                    )
                    // Prefers the observed IP and falls back to the server-reported one. The
                    // checking text is shown only when both are null.
                    var ip = ipState.observedIp
                    val checking = ipState.checkingIp
                    if (ip == null) {
                        ip = ipState.serverPublicIp
                    }
                    if (ip == null) {
                        // The two branches open groups with different keys, so the composer can
                        // tell which branch ran. Both are closed right after.
                        composer.startReplaceGroup(-1699780788)
                        ip = UiUtils.stringResource(R.string.checking, composer)
                    } else {
                        composer.startReplaceGroup(-1699780974)
                    }
                    composer.end(false)
                    // The value style is copied with AppFonts.mono supplied, and the other
                    // arguments are left at their defaults.
                    val ipStyle = TextStyle.copy(
                        (composer.consume(typography) as Typography).valueStyle, 0L, 0L, null, AppFonts.mono, 0L, 0L,
                        null, 16777183,
                    )
                    Texts.text(
                        ip, null, (composer.consume(colorScheme) as ColorScheme).secondaryTextColor, 0L, null, 0L,
                        null, 0L, 2, false, 1, 0, ipStyle, composer, 0, 3120, 55290,
                    )
                    // Row with vertically centered children
                    val alignment = Alignment.centerVertically
                    // From here to composer.end(true), the code emits a row node by hand. It sets
                    // the measure policy, local map, key hash and modifier on the node, then emits
                    // the children inside it.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ComposedModifiers.materialize(composer, EmptyModifier.instance)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    // A new node is created on first composition; otherwise the node already in
                    // the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    Updater.set(composer, NodeSetters.setLocalMap, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeSetters.setModifier, modifier)
                    // Checking takes priority. Otherwise the label says verified when an observed
                    // IP exists, and reported when it does not. Example: checking false with
                    // observedIp null gives client_ip_reported.
                    val status = UiUtils.stringResource(
                        if (checking) R.string.checking
                        else if (ipState.observedIp != null) R.string.client_ip_verified
                        else R.string.client_ip_reported,
                        composer,
                    )
                    val statusStyle = (composer.consume(typography) as Typography).noteStyle
                    val statusColor = (composer.consume(colorScheme) as ColorScheme).secondaryTextColor
                    // Checks that the weight given to LayoutWeightElement below is positive; the
                    // constant 1.0 passes.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // With weight 1 and fill on, the status text takes the remaining row width,
                    // which pushes the recheck button to the end.
                    Texts.text(
                        status, LayoutWeightElement(1.0f, true), statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 0, 0, 65528,
                    )
                    // The recheck button is disabled while a check is running.
                    Buttons.textButton(
                        onRecheck, null, !checking, null, null, null, checkAgainLabel,
                        composer, 805306368, 506,
                    )
                    // Closes the row node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val context = captured as Context
                val noticeState = captured2 as app.flow.g1_2
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 6 carry no information yet, the composer is asked whether the scope
                // changed: 4 means changed and 2 means unchanged. Example: p3 = 16 with an
                // unchanged scope gives 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Mask 0x13 compared with 18. Example: changed = 18 yields false, so the composer
                // may skip. A changed scope gives 20, and 20 and 0x13 is 16, so it yields true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // True only when the step above, or the caller, recorded the scope as changed.
                    val scopeChanged = (changed and 0xe) == 4
                    val invalid = composer.changedInstance(context) or scopeChanged
                    var action = composer.rememberedValue()
                    // The action is rebuilt when the context instance or the scope changed, or
                    // when the slot is still empty on first composition. Otherwise the remembered
                    // action is reused.
                    if (invalid || action === Slots.empty) {
                        action = ServiceStartAction(scope, context, noticeState)
                        composer.updateRememberedValue(action)
                    }
                    Buttons.textButton(
                        action as Function0<*>, null, false, null, null, null, allowBackgroundLabel,
                        composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val expandedState = captured as MutableState<*>
                val selectionState = captured2 as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // There is no key check here. The action is built only while the slot is
                    // empty, and afterwards the remembered one is always reused.
                    var action = composer.rememberedValue()
                    if (action === Slots.empty) {
                        action = VpnUrlResetAction(expandedState, selectionState, 0)
                        composer.updateRememberedValue(action)
                    }
                    Menus.menuItem(action as Function0<*>, null, false, newCodeMenuLabel, null, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val app = captured as GarbenixApp
                val settingsState = captured2 as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val languageTitle = UiUtils.stringResource(R.string.set_language, composer)
                    val typography = Typographies.local
                    val titleStyle = (composer.consume(typography) as Typography).sectionTitleStyle
                    // Each language entry pairs a code with its display label. Only the first
                    // label comes from a string resource; the other two are fixed text.
                    val languageOptions = arrayOfNulls<Pair<Any, Any>>(3)
                    Texts.text(
                        languageTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                        65534,
                    )
                    val systemLanguage = UiUtils.stringResource(R.string.lang_system, composer)
                    languageOptions[0] = Pair("", systemLanguage)
                    languageOptions[1] = Pair("en", "English")
                    languageOptions[2] = Pair("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629")
                    val languages = UiUtils.listOf(languageOptions)
                    val fillWidth = FillModifiers.fill
                    // Each choice block is remembered under its own key, so the language and theme
                    // blocks are kept apart. The final SegmentedChoiceContent argument is 0 here
                    // and 1 for themes.
                    Layouts.container(
                        fillWidth, 0.0f,
                        ComposableLambdas.remember(-475056823, SegmentedChoiceContent(languages, app, settingsState, 0), composer),
                        composer, 390,
                    )
                    Texts.text(
                        UiUtils.stringResource(R.string.set_theme, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.consume(typography) as Typography).sectionTitleStyle, composer, 0, 0,
                        65534,
                    )
                    // Theme entries pair a ThemeMode with a string resource id rather than a ready
                    // string, unlike the language entries.
                    val themeOptions = arrayOfNulls<Pair<Any, Any>>(3)
                    themeOptions[0] = Pair(ThemeMode.SYSTEM, R.string.theme_system)
                    themeOptions[1] = Pair(ThemeMode.LIGHT, R.string.theme_light)
                    themeOptions[2] = Pair(ThemeMode.DARK, R.string.theme_dark)
                    val themes = UiUtils.listOf(themeOptions)
                    Layouts.container(
                        fillWidth, 0.0f,
                        ComposableLambdas.remember(-884354688, SegmentedChoiceContent(themes, app, settingsState, 1), composer),
                        composer, 390,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val node = captured as DragNode
                val velocityTracker = captured2 as VelocityTracker
                val down = p1 as PointerInputChange
                val slopTriggerChange = p2 as PointerInputChange
                val overSlop = p3 as Offset
                // The drag delta is reset before the start check, whether or not the drag begins.
                node.dragDelta = 0L
                // Nothing is sent and no loop is started when canDrag rejects the down change.
                if (node.canDrag(down)) {
                    if (!node.isListening) {
                        // The channel is created only when missing, with capacity Int.MAX_VALUE,
                        // and is kept for later drags.
                        if (node.events == null) {
                            node.events = Channel(Int.MAX_VALUE)
                        }
                        // The flag is set before the launch, so a later drag start on the same
                        // node does not launch a second DragEventLoop.
                        node.isListening = true
                        node.coroutineScope.launch(block = DragEventLoop(node, null))
                    }
                    // The down change is added to the velocity tracker before the start event is
                    // sent.
                    VelocityTracking.addPointerInputChange(velocityTracker, down, 0L)
                    // The start position is where the slop was crossed minus the overshoot.
                    // Example: crossing at (30, 10) with overSlop (8, 0) starts at (22, 10).
                    val startPosition = slopTriggerChange.position - overSlop
                    // trySend does not suspend; when events is null, nothing is sent.
                    node.events?.trySend(DragStarted(startPosition))
                }
            }
        }
        return Unit
    }
}
