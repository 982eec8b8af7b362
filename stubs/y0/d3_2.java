/* Stand-in: Surface and the clickable Surface (card) under the scrambled names. */
package y0;

import standin.Node;
import standin.Theme;

public final class d3_2 {
    private static void surface(Node node, long color, long contentColor, Object content, b1.u_2 composer) {
        node.background = color;
        long saved = composer.composition.contentColor;
        if (Theme.isSet(contentColor)) composer.composition.contentColor = contentColor;
        composer.startGroup(1);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 6);
        composer.endGroup();
        composer.composition.contentColor = saved;
        composer.closeNode();
    }

    public static void a(n1.r_2 modifier, Object shape, long color, long contentColor, float tonal, float shadow, Object content,
            b1.u_2 composer, int changed, int defaults) {
        // Shape and elevations are ignored; Material's Surface clips, shadows and tints by them.
        Node node = composer.openNode(new Node("surface"));
        node.modify(modifier);
        surface(node, color, contentColor, content, composer);
    }

    public static void b(kotlin.jvm.functions.Function0 onClick, n1.r_2 modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object border, Object interaction, Object content, b1.u_2 composer, int changed,
            int defaults) {
        // Shape, elevation, border and interaction are ignored too.
        Node node = composer.openNode(new Node("card"));
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        node.modify(modifier);
        surface(node, color, contentColor, content, composer);
    }
}
