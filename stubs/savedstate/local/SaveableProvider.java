/* Stand-in: the composition local of the saved-state registry owner (LocalSavedStateRegistryOwner); none by default. */
package savedstate.local;

public final class SaveableProvider extends app.flow.ProvidableLocal {
    public static final SaveableProvider INSTANCE = new SaveableProvider();

    private SaveableProvider() {
        // The default here is null, whereas the toolkit's LocalSavedStateRegistryOwner throws when
        // it is read with no owner provided.
        super(null);
    }
}
