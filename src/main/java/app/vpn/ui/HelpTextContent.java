/*
 * Renders one text element through l3_2.b inside a composer. Kind 0 falls back to the
 * client_code_help string resource when text is null. Any other kind renders text as given. Both
 * kinds first test the changed mask with N and call Q instead of drawing when that test fails.
 */
package app.vpn.ui;

import com.garbenix.vpn.R;
import y0.l3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpTextContent implements Function2 {
    public final int kind;
    public final String text;

    public HelpTextContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 composer;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                composer = (b1.u_2) obj;
                int intValue = (Integer) obj2;
                // N receives the low bit of the mask and whether (mask & 3) differs from 2. A mask
                // of 2 therefore makes the second argument false.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    String str = this.text;
                    if (str == null) {
                        // Each branch passes its own constant to V before the shared p(false)
                        // call. The null and non-null paths are therefore told apart by key.
                        composer.V(-1948229372);
                        str = p7.a_2.I(R.string.client_code_help, composer);
                    } else {
                        composer.V(-1948229651);
                    }
                    composer.p(false);
                    l3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                composer = (b1.u_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Other kinds have no null fallback and hand text straight to l3_2.b.
                    l3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }
}
