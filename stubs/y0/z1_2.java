/* Stand-in: OutlinedTextField under the scrambled name: label, the editable value, a trailing slot, a supporting text and the keyboard action. */
package y0;

import standin.Node;

public final class z1_2 {
    /**
     * The enabled state, visual transformation, keyboard options, min lines, interaction source
     * and colours are all ignored, whereas Material's OutlinedTextField applies each of them.
     */
    public static void a(String value, Object onValueChange, n1.r_2 modifier, boolean enabled, w2.m0_2 style, Object label,
            Object trailing, Object supporting, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interaction, Object colors,
            b1.u_2 composer, int changed, int changed1, int defaults) {
        Node field = composer.openNode(new Node("field"));
        field.text = value;
        field.onChange = onValueChange;
        field.error = isError;
        field.mono = style != null && style.mono;
        field.maxLines = singleLine ? 1 : maxLines;
        if (keyboardActions instanceof h0.v0) field.onIme = ((h0.v0) keyboardActions).a;
        field.modify(modifier);
        composer.slot("slot", 1, label, null);
        composer.slot("row", 2, trailing, null);
        composer.slot("slot", 3, supporting, null);
        composer.closeNode();
    }
}
