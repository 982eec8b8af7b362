/*
 * Three-argument callback, also a Kotlin Function3, taking and returning Object.
 */
package app.functions;

import kotlin.Function;

public interface Function3 extends Function, kotlin.jvm.functions.Function3 {
  Object invoke(Object obj, Object obj2, Object obj3);
}
