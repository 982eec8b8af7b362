/* Stand-in: a text field's value (TextFieldValue) under the scrambled name (only passed on). */
package b3;

public final class z_2 {
}
