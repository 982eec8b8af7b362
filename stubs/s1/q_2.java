/* Stand-in: a focus state (FocusState) under the scrambled name: a() whether it has focus. */
package s1;

public interface q_2 {
    boolean a();
}
