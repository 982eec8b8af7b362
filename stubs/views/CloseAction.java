/* Stand-in: what a close button dismisses (an action mode or popup). */
package views;

public interface CloseAction {
    void dismiss();
}
