/*
 * Zero-argument callback that is also a Kotlin Function0, returning Object.
 */
package app.functions;

import kotlin.Function;

public interface Function0 extends Function, kotlin.jvm.functions.Function0 {
  Object invoke();
}
