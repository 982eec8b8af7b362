/*
 * Singleton that holds the default input mode, Mode.DEFAULT, as a constant.
 */
package app.flow;

import app.input.Mode;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final Mode DEFAULT_MODE = Mode.DEFAULT;
}
