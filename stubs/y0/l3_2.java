/* Stand-in: Text under the scrambled name; the defaults mask follows the toolkit's parameter order (colour bit 2, size 3, align 9, max lines 13, style 16). */
package y0;

import standin.Node;
import standin.Theme;

public final class l3_2 {
    public static void b(String text, n1.r_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, w2.m0_2 style,
            b1.u_2 composer, int changed, int changed1, int defaults) {
        // Defaults from a new object, not LocalTextStyle as in Material.
        w2.m0_2 textStyle = (defaults & 65536) != 0 || style == null ? new r3_2().j : style;
        Node node = composer.parentNode().add(new Node("text"));
        node.text = text;
        node.modify(modifier);
        if ((defaults & 4) == 0 && Theme.isSet(color)) node.color = color;
        else if (Theme.isSet(textStyle.color)) node.color = textStyle.color;
        else node.color = composer.composition.contentColor;
        node.fontSize = (defaults & 8) == 0 && d2.c_2.isSp(fontSize) ? d2.c_2.value(fontSize) : textStyle.size;
        node.bold = textStyle.bold;
        node.mono = textStyle.mono;
        node.centered = (defaults & 512) == 0 && textAlign instanceof h3.k && ((h3.k) textAlign).a == 3;
        // Non-positive maxLines means unlimited; Material's Text throws IllegalArgumentException
        // instead.
        node.maxLines = (defaults & 8192) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE;
    }
}
