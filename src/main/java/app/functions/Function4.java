/*
 * Four-argument callback, also a Kotlin Function4, taking and returning Object.
 */
package app.functions;

import kotlin.Function;

public interface Function4 extends Function, kotlin.jvm.functions.Function4 {
  Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
