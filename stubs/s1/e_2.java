/* Stand-in: a focus event node (FocusEventModifierNode) under the scrambled name: D is told the focus state. */
package s1;

public interface e_2 {
    void D(q_2 state);
}
