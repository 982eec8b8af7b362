/*
 * A deferred close of a captured SSL socket: invoking it calls AppLogger.closeQuietly on the
 * socket and returns Unit.INSTANCE. Both switch branches do the same thing, so kind never changes
 * the outcome.
 */
package app.tunnel;

import javax.net.ssl.SSLSocket;

import app.functions.Function0;
import util.AppLogger;
import kotlin.Unit;

public final class SocketCloseTask implements Function0 {
  public final SSLSocket socket;
  public final int kind;
  
  public SocketCloseTask(SSLSocket socket, int kind) {
    this.kind = kind;
    this.socket = socket;
  }
  
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        AppLogger.closeQuietly(socket);
        break;
      default:
        AppLogger.closeQuietly(socket);
        break;
    }
    return Unit.INSTANCE;
  }
}
