/*
 * Renders the buttons of a single-choice segmented row on each composition pass. It reads the
 * current AppSettings from the shared state and walks the option pairs in list order, emitting one
 * button per pair. A button is selected when its key equals the stored language (variant 0) or its
 * ThemeMode is the stored theme (every other variant). Each button's click handler is remembered
 * in the composer and rebuilt only when the app object or that pair's key changes. Its shape is
 * requested from itemShape with the button's index and the list size.
 */
package app.vpn.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.flow.Composer;
import app.flow.Composers;
import app.flow.DispatchTask;
import app.flow.EmptyMarker;
import app.flow.MutableState;
import app.flow.ReadableState;
import kotlin.jvm.functions.Function0;
import app.functions.Function3;
import app.lambda.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import app.material.SegmentedButton;
import app.material.SegmentedButtonDefaults;
import app.material.SegmentedButtonRowScope;
import app.model.AppSettings;
import app.model.ThemeMode;

import com.garbenix.vpn.GarbenixApp;

import java.util.Iterator;
import java.util.List;


/**
 * Buttons of a single-choice segmented row, one per option pair. Variant 0 takes (key, label text)
 * pairs; the other variant takes (kind, label resource) pairs.
 */
public final class SegmentedChoiceContent implements Function3 {

    /**
     * 0 selects the language branch; every other value falls to the default branch, so an unknown
     * id behaves as the theme variant.
     */
    public final int classId;

    /**
     * Pairs in display order; each pair's position becomes the index given to itemShape, and the
     * list size is read again for every button.
     */
    public final List options;

    public final GarbenixApp app;

    /**
     * Read once per button on each executed pass; its value must be an AppSettings, or the cast
     * inside the loop throws ClassCastException.
     */
    public final MutableState selectedState;

    public SegmentedChoiceContent(List options, GarbenixApp app, MutableState selectedState, int classId) {
        this.classId = classId;
        this.options = options;
        this.app = app;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object packedValue, Object receiver, Object fields) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = Composers.Empty;
        int i = 2;
        ReadableState selected = this.selectedState;
        GarbenixApp app = this.app;
        List options = this.options;
        switch (classId) {
            case 0:
                {
                    SegmentedButtonRowScope shape = (SegmentedButtonRowScope) packedValue;
                    Composer it = (Composer) receiver;
                    int line = (Integer) fields;
                    Intrinsics.checkNotNullParameter(shape, "$this$SingleChoiceSegmentedButtonRow");
                    // When the caller left both bits of mask 6 clear, the flags are completed from
                    // the composer: 4 if the row scope changed, otherwise 2 (the local i).
                    if ((line & 6) == 0) {
                        line |= it.changed(shape) ? 4 : i;
                    }
                    if (it.shouldExecute(line & 1, (line & 0x13) != 18)) {
                        Iterator iterator = options.iterator();
                        int count = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int indexval2 = count + 1;
                            // count only turns negative after more than Integer.MAX_VALUE items;
                            // throwIndexOverflow then throws, so the throw null after it is not
                            // reached.
                            if (count < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair option = (Pair) next;
                            String label = (String) option.getFirst();
                            String title = (String) option.getSecond();
                            // The first value of the pair is the key and must be a String. The
                            // stored language must be non-null, because equals is called on it.
                            boolean truth4 = ((AppSettings) selected.getValue()).language.equals(label);
                            // The non-short-circuit | makes both change checks run on every pass,
                            // so the composer sees the same sequence of calls whichever one
                            // reports a change.
                            boolean truth7 = it.changedInstance(app) | it.changed(label);
                            Object lambda = it.rememberedValue();
                            // empty is the marker returned when nothing was remembered yet, so the
                            // first pass always builds the handler.
                            if (truth7 || lambda == empty) {
                                lambda = new ClientCodeLocale(app, label);
                                it.updateRememberedValue(lambda);
                            }
                            Function0 onClick = (Function0) lambda;
                            SegmentedButton.singleChoiceButton(shape, truth4, onClick,
                                    SegmentedButtonDefaults.itemShape(count, options.size(), it), null, false, null, null,
                                    null, ComposableLambdas.composableLambda(472742166, new HelpTextContent(title, 1), it),
                                    it, line & 0xe);
                            // count is advanced only after the button is emitted, so itemShape
                            // sees zero-based positions.
                            count = indexval2;
                        }
                    } else {
                        it.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SegmentedButtonRowScope shape = (SegmentedButtonRowScope) packedValue;
                    Composer it = (Composer) receiver;
                    int line = (Integer) fields;
                    Intrinsics.checkNotNullParameter(shape, "$this$SingleChoiceSegmentedButtonRow");
                    int flags = (line & 6) == 0 ? line | (it.changed(shape) ? 4 : i) : line;
                    if (it.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Iterator iterator2 = options.iterator();
                        int count3 = 0;
                        while (iterator2.hasNext()) {
                            Object next3 = iterator2.next();
                            int indexval4 = count3 + 1;
                            if (count3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair option = (Pair) next3;
                            // Pairs here hold a ThemeMode and a Number used as the label
                            // resource. Any other types fail on the casts.
                            ThemeMode kind = (ThemeMode) option.getFirst();
                            int label2 = ((Number) option.getSecond()).intValue();
                            // ThemeMode values are compared by identity, so the pair holding the
                            // stored theme is selected; if a mode appeared twice, both of its
                            // buttons would be selected.
                            boolean truth10 = ((AppSettings) selected.getValue()).theme == kind;
                            // The remembered handler is keyed on the app object and the mode's
                            // ordinal rather than on the enum object itself.
                            boolean truth13 = it.changedInstance(app) | it.changedInt(kind.ordinal());
                            Object lambda2 = it.rememberedValue();
                            if (truth13 || lambda2 == empty) {
                                lambda2 = new DispatchTask(17, app, kind);
                                it.updateRememberedValue(lambda2);
                            }
                            Function0 onClick = (Function0) lambda2;
                            // Same flag and shape handling as the language branch; the label
                            // content is built from the integer resource id through
                            // StringResourceText.
                            SegmentedButton.singleChoiceButton(shape, truth10, onClick,
                                    SegmentedButtonDefaults.itemShape(count3, options.size(), it), null, false, null,
                                    null, null, ComposableLambdas.composableLambda(-582593011, new ui.StringResourceText(label2), it),
                                    it, flags & 0xe);
                            count3 = indexval4;
                        }
                    } else {
                        it.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
