/* Stand-in: a text field's edit processor (EditProcessor) under the scrambled name (only passed on). */
package q0;

public final class k {
}
