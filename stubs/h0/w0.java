/* Stand-in: keyboard options (KeyboardOptions) under the scrambled name. */
package h0;

public class w0 {
    public final int keyboardType;

    /**
     * Keeps only the keyboard type and ignores defaults; KeyboardOptions also holds
     * capitalization, auto-correct and IME action.
     */
    public w0(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
