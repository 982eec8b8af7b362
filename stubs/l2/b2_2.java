/* Stand-in: a node found by traversal key (TraversableNode) under the scrambled name; q() is the key. */
package l2;

public interface b2_2 {
    Object q();
}
