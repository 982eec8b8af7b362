/* Stand-in: the attach step of a saved-state registry (kind 4: the owner's recreator); the real controller runs it itself. */
package savedstate.tasks;

public final class RestoreInitializer {
    public final int kind;
    public final Object owner;

    public RestoreInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
