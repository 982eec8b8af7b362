/* Stand-in: the callback type a dialog host is wrapped as. */
package listeners;

public interface DialogListener {
}
