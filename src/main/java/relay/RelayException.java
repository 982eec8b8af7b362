/*
 * An IOException that keeps the error code string apart from the message passed to super.
 */
package relay;

import java.io.IOException;

public final class RelayException extends IOException {
    public final String errorCode;

    public RelayException(String error, String message) {
        super(message);
        this.errorCode = error;
    }
}
