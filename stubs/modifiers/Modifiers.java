/* Stand-in: the empty Modifier under a project-style name; the same object as n1.o_2.a. */
package modifiers;

public interface Modifiers extends n1.r_2 {
    Modifiers NONE = n1.o_2.a;
}
