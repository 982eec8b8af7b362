/* Stand-in: the block handed to coroutineScope for a toolkit task: runs the task in the new scope. */
package app.ui;

import kotlin.coroutines.Continuation;

public final class ScopedTaskBlock implements kotlin.jvm.functions.Function2 {
    private final q0.ScopedTask task;

    public ScopedTaskBlock(q0.ScopedTask task, Continuation completion) {
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return task.run(scope, (Continuation) continuation);
    }
}
