/* Stand-in: the counter of a mouse's successive clicks (ClicksCounter) under the scrambled name (only passed on). */
package d0;

public final class o0_2 {
}
