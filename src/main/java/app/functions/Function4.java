package app.functions;

import app.kotlin.KotlinFunction;

public interface Function4 extends KotlinFunction, g7.g {
  /**
   * Four untyped arguments and an untyped result; implementations check the types.
   */
  Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
