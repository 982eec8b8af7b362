package app.functions;

import kotlin.Function;

public interface Function1 extends Function, g7.c_2 {
  /**
   * One untyped argument and an untyped result; type checks fall to implementations.
   */
  Object invoke(Object obj);
}
