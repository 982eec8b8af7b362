package app.functions;

import app.kotlin.KotlinFunction;

public interface Function0 extends KotlinFunction, g7.a_2 {
  /**
   * Takes no arguments; SocketCloseTask returns Unit.INSTANCE as its empty result.
   */
  Object invoke();
}
