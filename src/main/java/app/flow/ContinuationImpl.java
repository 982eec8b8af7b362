/*
 * A suspend lambda of two arguments whose kind picks one of two state tests that return a Boolean.
 * Kind 0 asks whether a ConnectionState is ShutDown, and kind 1 asks whether a SessionState has
 * moved away from START. invoke builds a fresh instance through create, which stores the first
 * argument in value, and runs it at once with Unit as the resumed result. Neither branch suspends,
 * so each call returns its Boolean directly.
 */
package app.flow;

import app.core.SessionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ContinuationImpl extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state under test. Only create sets it, so an instance built by the constructor alone
     * holds null here.
     */
    public Object value;
    public final int kind;

    public ContinuationImpl(int label, Continuation completion, int kind) {
        super(label, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Both branches build a new instance per call rather than reusing this one, so
                // concurrent invocations do not share value.
                return ((ContinuationImpl) create((ConnectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContinuationImpl) create((SessionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                // The 2 is passed to SuspendLambda as the lambda's arity, matching invoke's two
                // parameters.
                ContinuationImpl continuationImpl = new ContinuationImpl(2, continuation, 0);
                continuationImpl.value = obj;
                return continuationImpl;
            default:
                ContinuationImpl continuationImpl2 = new ContinuationImpl(2, continuation, 1);
                continuationImpl2.value = obj;
                return continuationImpl2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        switch (kind) {
            case 0:
                // Rethrows if the resumed result is a failure, before value is tested.
                ResultKt.throwOnFailure(obj);
                if (((ConnectionState) value) == ConnectionState.ShutDown) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                ResultKt.throwOnFailure(obj);
                if (((SessionState) value) != SessionState.START) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
