/* Stand-in: a navigator's back-stack entry type as the dispose step names it. */
package navigation;

public interface RegistryEntry {
}
