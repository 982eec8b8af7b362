/* Stand-in: the navigator of composable destinations as the dispose step casts it. */
package navhost;

public interface RegistryHolder extends navigation.EntryNavigator {
}
