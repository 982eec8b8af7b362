/* Stand-in: the scope saveable values are saved in. */
package saved.state;

public interface SaveScope {
}
