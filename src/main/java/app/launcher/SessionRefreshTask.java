package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block the notification presenter launches in a batch session's scope after the batch
 * changed (kind 1: a notification was taken into the batch, 2: one was snoozed out of it): the
 * session reloads the batch and shows it again, or reports it empty.
 */
public final class SessionRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HostSession session;
    public final int kind;

    public SessionRefreshTask(HostSession session, Continuation completion, int kind) {
        super(2, completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        session.refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionRefreshTask(session, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionRefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
