package app.functions;

import app.kotlin.KotlinFunction;

public interface Function1 extends KotlinFunction, g7.c_2 {
  /**
   * One untyped argument and an untyped result; type checks fall to implementations.
   */
  Object invoke(Object obj);
}
