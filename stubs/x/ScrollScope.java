/* Stand-in: the toolkit's scroll scope, the receiver of a scroll body. */
package x;

public interface ScrollScope {
}
