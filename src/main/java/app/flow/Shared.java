/*
 * Interface constant that exposes the Defaults singleton to anything implementing or naming
 * Shared.
 */
package app.flow;

public interface Shared {
    public static final Defaults DEFAULT = Defaults.INSTANCE;
}
