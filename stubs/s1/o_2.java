/* Stand-in: a focus requester node (FocusRequesterModifierNode) under the scrambled name. */
package s1;

public interface o_2 {
}
