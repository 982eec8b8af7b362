/*
 * An IOException carrying an ErrorKind so that failures can be classified; message must be
 * non-null, while error is not checked.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Connection failure classified by an {@link ErrorKind}.
 */
public final class ConnectionException extends IOException {
  public final ErrorKind error;
  
  public ConnectionException(ErrorKind error, String message) {
    super(message);
    Intrinsics.checkNotNullParameter(message, "message");
    this.error = error;
  }
}
