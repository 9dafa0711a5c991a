package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * HostWrapper.stopListening's launched body (kind 1, on the main dispatcher): once the shared
 * listener count has dropped to zero, the platform host stops listening. The count is read again
 * here, so a start that came in before this ran keeps the host listening.
 */
public final class StopListeningTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HostWrapper host;
    public final int kind;

    public StopListeningTask(HostWrapper host, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (host.listenerRef.environment == 0) {
            HostWrapper.stopListeningDirect(host);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StopListeningTask(host, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StopListeningTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
