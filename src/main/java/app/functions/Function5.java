/*
 * Five-argument callback, also a Kotlin Function5, taking and returning Object.
 */
package app.functions;

import kotlin.Function;

public interface Function5 extends Function, kotlin.jvm.functions.Function5 {
  Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
