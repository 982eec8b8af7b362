/* Stand-in: a navigator (Navigator) as the dispose step calls it: its state marks an entry's transition complete. */
package navigation;

public interface EntryNavigator {
    State getState();

    interface State {
        void markComplete(RegistryEntry entry);
    }
}
