package app.functions;

import app.kotlin.KotlinFunction;

public interface Function1 extends KotlinFunction, kotlin.jvm.functions.Function1 {
  /**
   * One untyped argument and an untyped result; type checks fall to implementations.
   */
  Object invoke(Object obj);
}
