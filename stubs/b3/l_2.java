/* Stand-in: a text field's IME options (ImeOptions) under the scrambled name (only passed on). */
package b3;

public final class l_2 {
}
