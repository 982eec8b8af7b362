/* Stand-in: the platform's text input service (PlatformTextInputService) under the scrambled name: e starts input for a value with options,
 * the edit-command callback and the IME-action callback. */
package b3;

public interface u_2 {
    void e(z_2 value, l_2 options, c0.q_2 onEditCommand, h0.u_2 onImeAction);
}
