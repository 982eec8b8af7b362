/*
 * Two-argument callback, also a Kotlin Function2, taking and returning Object.
 */
package app.functions;

import kotlin.Function;

public interface Function2 extends Function, kotlin.jvm.functions.Function2 {
  Object invoke(Object obj, Object obj2);
}
