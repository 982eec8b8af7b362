package app.functions;

import kotlin.Function;

public interface Function3 extends Function, g7.f_2 {
  /**
   * Three untyped arguments and an untyped result; implementations check the types.
   */
  Object invoke(Object obj, Object obj2, Object obj3);
}
