/* Stand-in: Icon under the scrambled name; the host shows a plain placeholder shape with the description. */
package y0;

import standin.Node;
import standin.Theme;

public final class g1_2 {
    public static void b(z1.f_2 icon, String contentDescription, n1.r_2 modifier, long tint, b1.u_2 composer, int changed, int defaults) {
        Node node = composer.parentNode().add(new Node("icon"));
        node.description = contentDescription;
        node.image = icon;
        node.modify(modifier);
        node.color = (defaults & 8) == 0 && Theme.isSet(tint) ? tint : composer.composition.contentColor;
    }
}
