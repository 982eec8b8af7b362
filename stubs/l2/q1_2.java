/* Stand-in: a parent-data modifier node under the scrambled name: h0 gives the parent data for a child. */
package l2;

public interface q1_2 {
    Object h0(Object existing);
}
