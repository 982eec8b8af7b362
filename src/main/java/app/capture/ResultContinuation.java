/*
 * Holds the suspension state for owner.e: invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls owner.e again with this continuation.
 */
package app.capture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ResultContinuation extends ContinuationImpl {
    public ChannelIterator context;
    public final p1.c_2 owner;
    public Object result;
    public int label;

    public ResultContinuation(p1.c_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.e(this);
    }
}
