/*
 * Mutable holder for a completion callback and a coroutine scope, both cleared by CleanupHandler.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class Slot {
    public Function1 completion;
    public CoroutineScope scope;
}
