/* Stand-in: a text field's callback (for its value or its IME action) under the scrambled name (only passed on). */
package h0;

public interface u_2 {
}
