package app.functions;

import app.kotlin.KotlinFunction;

public interface Function2 extends KotlinFunction, g7.e_2 {
  /**
   * Two untyped arguments and an untyped result; implementations check the types.
   */
  Object invoke(Object obj, Object obj2);
}
