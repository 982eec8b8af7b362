/*
 * Serves two composable callbacks, and the constructor chosen decides which one runs. The
 * seven-argument constructor sets kind 0 and forwards text, label, change handler and three
 * actions to VpnScreens.ServerInputField. The six-argument constructor sets kind 1 and builds a
 * bar through y0.x_2.b. That bar has serverTitle as title, a navigation icon built from the paste
 * action, and an actions slot built from the scan and clear actions plus three states. The fields
 * $text, $label and $onTextChange are typed Object because they hold a string or function for kind
 * 0 but state objects for kind 1. invoke casts them per kind.
 */
package app.vpn.ui;

import app.flow.g1_2;
import app.flow.g3_2;

import y0.q3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VpnScreenLambda implements Function2 {
    public final int kind;
    public final Function0 $onClear;
    public final Function0 $onPaste;
    public final Function0 $onScan;
    public final Object $text;
    public final Object $label;
    public final Object $onTextChange;

    /**
     * In this form $onPaste, $onScan and $onClear receive the three functions in order. The Object
     * fields receive the three states.
     */
    public VpnScreenLambda(Function0 function0, Function0 function02, Function0 function03, g1_2 mutableState, g1_2 mutableState2, g1_2 mutableState3) {
        this.kind = 1;
        this.$onPaste = function0;
        this.$onScan = function02;
        this.$onClear = function03;
        this.$text = mutableState;
        this.$label = mutableState2;
        this.$onTextChange = mutableState3;
    }

    public VpnScreenLambda(String str, String str2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 0;
        this.$text = str;
        this.$label = str2;
        this.$onTextChange = function1;
        this.$onPaste = function0;
        this.$onScan = function02;
        this.$onClear = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 composer;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$onTextChange;
        Object obj4 = this.$label;
        Object obj5 = this.$text;
        switch (this.kind) {
            case 0:
                String text = (String) obj5;
                String label = (String) obj4;
                Function1 onTextChange = (Function1) obj3;
                composer = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = b1.b_2.w(1);
                VpnScreens.ServerInputField(text, label, onTextChange, this.$onPaste, this.$onScan, this.$onClear, composer, changed);
                return unit;
            default:
                // Kind 1 reads the same three Object fields back, now as state objects, and passes
                // them on to SettingsScreenContent.
                g3_2 textState = (g3_2) obj5;
                g1_2 labelState = (g1_2) obj4;
                g1_2 changeState = (g1_2) obj3;
                composer = (b1.u_2) obj;
                int intValue = (Integer) obj2;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    j1.e_2 title = VpnScreens.serverTitle;
                    // Each slot lambda gets its own constant key in j1.j_2.d. The navigation icon
                    // uses ScreenContent kind 3 with the paste action.
                    j1.e_2 navigationIcon = j1.j_2.d(1089793181, new ScreenContent(this.$onPaste, 3), composer);
                    j1.e_2 actions = j1.j_2.d(-1057586924, new SettingsScreenContent(this.$onScan, this.$onClear, textState, labelState, changeState), composer);
                    // The colour argument comes from the p field of the y0.q0_2 value read with
                    // composer.j(y0.s0_2.a), converted by q3_2.a.
                    y0.x_2.b(title, null, navigationIcon, actions, 0.0F, null, q3_2.a(((y0.q0_2) composer.j(y0.s0_2.a)).p, composer), composer, 3462, 178);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }
}
