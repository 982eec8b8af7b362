/*
 * One-argument callback, also a Kotlin Function1, taking and returning Object.
 */
package app.functions;

import kotlin.Function;

public interface Function1 extends Function, kotlin.jvm.functions.Function1 {
  Object invoke(Object obj);
}
