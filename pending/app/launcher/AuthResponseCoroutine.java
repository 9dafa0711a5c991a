/*
 * Suspend lambda that resolves an authentication request through the account manager.
 * invokeSuspend passes the manager's sessionStore, the captured request and an ErrorParser
 * wrapping the AuthenticationResponse serializer to RequestBodyKt.encodeBody and returns its
 * result. invoke always runs a fresh copy made by create, which binds the same manager and request
 * to the given continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.backend.account.model.AuthenticationResponse;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class AuthResponseCoroutine extends SuspendLambda implements SuspendFunction {

    public final dralalio.launcher.niagarald.AccountManager backend;

    public final Request coroutineScope;

    public AuthResponseCoroutine(dralalio.launcher.niagarald.AccountManager account, Request request, Continuation continuation) {
        // Arity 2 matches invoke(p1, p2): the coroutine scope plus the continuation.
        super(2, continuation);
        backend = account;
        coroutineScope = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);

        ApiClient client = backend.sessionStore;
        ErrorParser deserializer = new ErrorParser(19, (KSerializer) AuthenticationResponse.Companion.serializer());
        return RequestBodyKt.encodeBody(client, coroutineScope, deserializer);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // The scope is only cast here; create ignores it, so it is never stored on the new
        // instance.
        return ((AuthResponseCoroutine) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AuthResponseCoroutine(backend, coroutineScope, completion);
    }
}
