/* Stand-in: the Modifier type under a project-style name; every modifier of the stand-in (n1.r_2) is one. */
package app.modifier;

public interface Modifier {
    default Modifier then(Modifier other) {
        return ((n1.r_2) this).d((n1.r_2) other);
    }
}
