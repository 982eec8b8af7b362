/* Stand-in: the toolkit's scroll scope, the receiver of a scroll body (x.i1_2 under its project-style name). */
package x;

public interface ScrollScope extends i1_2 {
}
