/* Stand-in: a toolkit marker type a lambda's constructor takes (and ignores). */
package c0;

public final class r {
}
