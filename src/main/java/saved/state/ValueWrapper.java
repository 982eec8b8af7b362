/*
 * Two conversion hooks: restore gets an AppSettings object with a value, unwrap gets data alone.
 */
package saved.state;

public interface ValueWrapper {
    public Object restore(AppSettings scope, Object value);

    public Object unwrap(Object data);
}
