/* Stand-in: the empty modifier under a project-style name. */
package modifier;

public final class EmptyModifier {
    public static final n1.o_2 instance = n1.o_2.a;
}
