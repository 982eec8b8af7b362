/* Stand-in: the failures of a pointer-input wait: the timeout, and the cancel of its timer once the wait is over. */
package app.pointer

import kotlinx.coroutines.CancellationException

class PointerTimeoutException(val time: Long) : CancellationException("Timed out waiting for $time ms")

object TimeoutCancelledException : CancellationException("The pointer wait finished before its timeout")
