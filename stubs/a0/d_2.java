/* Stand-in: Spacer under the scrambled name; its size comes from the modifier. */
package a0;

public final class d_2 {
    public static void a(b1.u_2 composer, n1.r_2 modifier) {
        standin.Node node = composer.parentNode().add(new standin.Node("spacer"));
        node.modify(modifier);
    }
}
