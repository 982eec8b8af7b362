/* Stand-in: the empty Modifier under a project-style name; the same object as n1.o_2.a. */
package app.modifier;

public interface EmptyModifier extends n1.r_2 {
    EmptyModifier INSTANCE = n1.o_2.a;
}
