/* Stand-in: SingleChoiceSegmentedButtonRow under a project-style name: its buttons in a row. */
package material;

public final class Layouts {
    /**
     * Ignores space, by which Material 3 overlaps its buttons.
     */
    public static void container(n1.r_2 modifier, float space, Object content, b1.u_2 composer, int changed) {
        standin.Node row = composer.openNode(new standin.Node("row"));
        row.modify(modifier);
        composer.startGroup(1);
        ((kotlin.jvm.functions.Function3) content).invoke(a0.x0_2.a, composer, 6);
        composer.endGroup();
        composer.closeNode();
    }
}
