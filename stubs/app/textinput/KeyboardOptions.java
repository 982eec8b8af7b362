/* Stand-in: keyboard options under a project-style name; the same kind of object as h0.w0. */
package app.textinput;

public final class KeyboardOptions extends h0.w0 {
    public KeyboardOptions(int keyboardType, int defaults) {
        super(keyboardType, defaults);
    }
}
