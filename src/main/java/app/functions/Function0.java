package app.functions;

import kotlin.Function;

public interface Function0 extends Function, g7.a_2 {
  /**
   * Takes no arguments; SocketCloseTask returns Unit.INSTANCE as its empty result.
   */
  Object invoke();
}
