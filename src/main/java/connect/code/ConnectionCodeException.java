/*
 * An IllegalArgumentException subtype, so code that catches IllegalArgumentException also catches
 * a rejected connection code.
 */
package connect.code;

/** A connection code that cannot be used; the message is shown to the person who entered it. */
public final class ConnectionCodeException extends IllegalArgumentException {
    public ConnectionCodeException(String message) {
        super(message);
    }
}
