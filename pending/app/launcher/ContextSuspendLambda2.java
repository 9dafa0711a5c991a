/*
 * A three-argument suspend lambda. Each invoke casts its arguments to a CalendarEventsView, a
 * Context and a Continuation, creates a new instance bound to that continuation, and runs it at
 * once. The result is a SuspendMarker that carries the stored arity value.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;
import kotlin.Unit;

public final class ContextSuspendLambda2 extends SuspendLambda implements SuspendFunction3 {

    public final int arity;

    public ContextSuspendLambda2(int arity, Continuation continuation) {
        // The 3 sent to the superclass matches the three arguments that invoke accepts; the arity
        // field keeps its own separate value.
        super(3, continuation);

        this.arity = arity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return new SuspendMarker(this.arity);
    }

    @Override
    public final Object invoke(Object view, Object ctx, Object cont) {
        CalendarEventsView calendarEventsView = (CalendarEventsView) view;
        Context context = (Context) ctx;
        Continuation continuation = (Continuation) cont;
        // A fresh instance is made for each call, so every invocation gets its own continuation
        // while keeping the same arity.
        ContextSuspendLambda2 lambda = new ContextSuspendLambda2(this.arity, continuation);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }
}
