/*
 * Offers seven one-argument callbacks behind one Function1, selected by kind and reading four
 * captured objects whose types depend on the kind. invoke sends each kind to its own private
 * method, and any kind outside 0 to 5 goes to onFlingStep. Three bodies take a t.i_2 scope, update
 * Ref holders captured at construction, and stop the animation by setting scope.i to false and
 * calling scope.d. Results leave mostly through those captured holders and state objects, since
 * five of the seven bodies return Unit.
 */
package app.lazy.layout;

import android.os.Bundle;

import app.flow.g1_2;
import app.flow.g3_2;
import app.flow.p1_2;

import j2.m1_2;

import kotlinx.coroutines.CoroutineScope;

import x.i1_2;
import x.k1_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

// One-argument lambdas that share one class; kind selects the body.
public final class ComposeStateLambda implements Function1 {
    /**
     * Dispatch value for invoke; values outside 0 to 5 run onFlingStep.
     */
    public final int kind;
    public final Object state;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ComposeStateLambda(Object state, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.state = state;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return attachPrefetchTask(obj);
            case 1:
                return startInputSession(obj);
            case 2:
                return clampAnimationValue(obj);
            case 3:
                return onFrameTime(obj);
            case 4:
                return onEntryResolved(obj);
            case 5:
                return onScrollStep(obj);
            default:
                return onFlingStep(obj);
        }
    }

    /**
     * Ignores its input. It replaces any task on registry with a new a6.a_2 built from the
     * factory, policy and item policy, then returns a d.b_2 tagged 3 that holds the registry.
     */
    private Object attachPrefetchTask(Object input) {
        LazyRequest registry = (LazyRequest) this.state;
        LazyLayoutFactory ip = (LazyLayoutFactory) this.arg1;
        m1_2 policy = (m1_2) this.arg2;
        ItemPolicy cs = (ItemPolicy) this.arg3;
        registry.task = new a6.a_2(ip, policy, cs);
        return new d.b_2(3, registry);
    }

    private Object startInputSession(Object input) {
        h0.x0_2 inputState = (h0.x0_2) this.state;
        b3.a0_2 service = (b3.a0_2) this.arg1;
        b3.z_2 value = (b3.z_2) this.arg2;
        b3.l_2 options = (b3.l_2) this.arg3;
        // When inputState.b() is false nothing is started, but a fresh h0.e0_2 is still returned.
        if (inputState.b()) {
            q0.k onValueChange = inputState.d;
            h0.u_2 firstCallback = inputState.v;
            h0.u_2 secondCallback = inputState.w;
            // The callback gets sessionRef before the session exists. Its element is filled once
            // the session is built below.
            Ref.ObjectRef sessionRef = new Ref.ObjectRef();
            c0.q_2 callback = new c0.q_2(onValueChange, firstCallback, sessionRef, 3);
            b3.u_2 inputService = service.a;
            // The service starts with the callback before the session object exists; the session
            // is then published to service.b, to sessionRef and to inputState.e, in that order.
            inputService.e(value, options, callback, secondCallback);
            b3.f0_2 session = new b3.f0_2(service, inputService);
            service.b.set(session);
            sessionRef.element = session;
            inputState.e = session;
        }
        return new h0.e0_2();
    }

    private Object clampAnimationValue(Object input) {
        t.c_2 animatable = (t.c_2) this.state;
        t.k animationState = (t.k) this.arg1;
        Function1 block = (Function1) this.arg2;
        Ref.BooleanRef clampedFlag = (Ref.BooleanRef) this.arg3;
        t.i_2 scope = (t.i_2) input;
        t.d_2.l(scope, animatable.c);
        p1_2 valueState = scope.e;
        // When t.c_2.a yields something other than the current value, that result goes into both
        // value holders, block runs, the animation is stopped through scope.i and scope.d, and
        // clampedFlag is set; otherwise only block runs.
        Object clamped = t.c_2.a(animatable, valueState.getValue());
        if (!Intrinsics.areEqual(clamped, valueState.getValue())) {
            animatable.c.b.setValue(clamped);
            animationState.b.setValue(clamped);
            if (block != null) {
                block.invoke(animatable);
            }
            scope.i.setValue(Boolean.FALSE);
            scope.d.invoke();
            clampedFlag.element = true;
        } else if (block != null) {
            block.invoke(animatable);
        }
        return Unit.INSTANCE;
    }

    private Object onFrameTime(Object input) {
        g3_2 timeOverride = (g1_2) this.state;
        t.c0_2 strategy = (t.c0_2) this.arg1;
        Ref.FloatRef started = (Ref.FloatRef) this.arg2;
        CoroutineScope context = (CoroutineScope) this.arg3;
        long frameTime = (Long) input;
        g3_2 current = (g3_2) timeOverride.getValue();
        // A non-null override in timeOverride supplies the time, and otherwise the frame time is
        // used. The origin below is still set from frameTime.
        long nanoTime = current != null ? ((Number) current.getValue()).longValue() : frameTime;
        long origin = strategy.c;
        d1.e_2 items = strategy.a;
        int i = 0;
        if (origin == Long.MIN_VALUE || started.element != t.d_2.i(context.getCoroutineContext())) {
            // First frame or new scale: set origin and mark all animations as needing reset
            strategy.c = frameTime;
            Object[] content = items.a;
            int size = items.c;
            for (int j = 0; j < size; j++) {
                ((t.a0_2) content[j]).f = true;
            }
            started.element = t.d_2.i(context.getCoroutineContext());
        }
        float proportion = started.element;
        // A scale of zero snaps every entry to its target and flags it for reset; strategy.d is
        // not updated on this path.
        if (proportion == 0.0F) {
            Object[] content = items.a;
            int size = items.c;
            for (; i < size; i++) {
                t.a0_2 entry = (t.a0_2) content[i];
                Object target = entry.d.c;
                entry.c.setValue(target);
                entry.f = true;
            }
        } else {
            // Elapsed time is divided by the scale: with nanoTime 3,000,000, origin 1,000,000 and
            // scale 2, localPlayTime is 1,000,000. The long cast drops any fraction.
            long localPlayTime = (long) ((nanoTime - strategy.c) / proportion);
            Object[] content = items.a;
            int size = items.c;
            boolean all = true;
            // Propagate to each individual animation
            for (int j = 0; j < size; j++) {
                t.a0_2 entry = (t.a0_2) content[j];
                if (!entry.e) {
                    entry.h.b.setValue(Boolean.FALSE);
                    // An entry flagged for reset records the current play time as its own start,
                    // so its computed time begins at 0.
                    if (entry.f) {
                        entry.f = false;
                        entry.g = localPlayTime;
                    }
                    long computed = localPlayTime - entry.g;
                    Object value = entry.d.b(computed);
                    entry.c.setValue(value);
                    // entry.e marks the entry finished, and finished entries are skipped on later
                    // frames.
                    entry.e = entry.d.g(computed);
                }
                if (!entry.e) {
                    all = false;
                }
            }
            // Set true while any entry is still running, and false once all have finished.
            strategy.d.setValue(!all);
        }
        return Unit.INSTANCE;
    }

    private Object onEntryResolved(Object input) {
        Ref.BooleanRef handled = (Ref.BooleanRef) this.state;
        u4.f_2 navigator = (u4.f_2) this.arg1;
        r4.o_2 destination = (r4.o_2) this.arg2;
        Bundle args = (Bundle) this.arg3;
        r4.d_2 entry = (r4.d_2) input;
        // Throws if entry is null; otherwise marks the event handled and navigates to destination
        // with args, the entry and an empty list.
        Intrinsics.checkNotNullParameter(entry, "it");
        handled.element = true;
        navigator.a(destination, args, entry, CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }

    private Object onScrollStep(Object input) {
        Ref.FloatRef previousValue = (Ref.FloatRef) this.state;
        i1_2 scrollScope = (i1_2) this.arg1;
        Ref.FloatRef velocity = (Ref.FloatRef) this.arg2;
        x.i_2 extra = (x.i_2) this.arg3;
        t.i_2 scope = (t.i_2) input;
        // The step is measured from the last value seen, so only the change since the previous
        // call is offered to the scroll.
        float delta = ((Number) scope.e.getValue()).floatValue() - previousValue.element;
        float consumed = scrollScope.a(delta);
        previousValue.element = ((Number) scope.e.getValue()).floatValue();
        velocity.element = ((Number) scope.a.b.invoke(scope.f)).floatValue();
        // Stop when the scroll could not consume the step
        if (Math.abs(delta - consumed) > 0.5F) {
            scope.i.setValue(Boolean.FALSE);
            scope.d.invoke();
        }
        // Throws if extra is null; its value is otherwise unused.
        extra.getClass();
        return Unit.INSTANCE;
    }

    private Object onFlingStep(Object input) {
        Ref.FloatRef consumedSoFar = (Ref.FloatRef) this.state;
        v4.a_2 scrollLogic = (v4.a_2) this.arg1;
        k1_2 scrollScope = (k1_2) this.arg2;
        h0.g1_2 shouldStop = (h0.g1_2) this.arg3;
        t.i_2 scope = (t.i_2) input;
        p1_2 valueState = scope.e;
        Function0 cancel = scope.d;
        p1_2 running = scope.i;
        float delta = ((Number) valueState.getValue()).floatValue() - consumedSoFar.element;
        // A delta that x.k0_2.a accepts is neither offered to scrollLogic nor added to
        // consumedSoFar.
        if (!x.k0_2.a(delta)) {
            // When the part of delta left after scrollLogic.c also fails x.k0_2.a, the animation
            // stops and the method returns at once, without adding delta or consulting shouldStop.
            if (!x.k0_2.a(delta - scrollLogic.c(scrollScope, delta))) {
                running.setValue(Boolean.FALSE);
                cancel.invoke();
                return Unit.INSTANCE;
            }
            consumedSoFar.element += delta;
        }
        // shouldStop sees the running total, and the animation stops when it returns true.
        if ((Boolean) shouldStop.invoke(consumedSoFar.element)) {
            running.setValue(Boolean.FALSE);
            cancel.invoke();
        }
        return Unit.INSTANCE;
    }
}
