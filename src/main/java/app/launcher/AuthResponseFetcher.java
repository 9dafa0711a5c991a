/*
 * Coroutine body that sends a pending request through the auth service's backend client and
 * decodes the reply with the AuthenticationResponse serializer. invoke casts the scope, calls
 * create to get a fresh instance bound to the given continuation, then runs invokeSuspend with
 * Unit. The service and request are the only state, and they are copied into every instance create
 * makes.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.backend.account.model.AuthenticationResponse;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class AuthResponseFetcher extends SuspendLambda implements SuspendFunction {
    public final GoogleAuthServiceImpl authService;
    public final Request request;

    public AuthResponseFetcher(GoogleAuthServiceImpl googleAuthServiceImpl, Request pendingRequest, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, scope and continuation.
        super(2, continuation);
        this.authService = googleAuthServiceImpl;
        this.request = pendingRequest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before any request is built.
        CoroutineUtils.throwOnFailure(result);
        ApiClient apiClient = authService.backend;
        ErrorParser parser = new ErrorParser(19, (KSerializer) AuthenticationResponse.Companion.serializer());
        // Whatever encodeBody returns is passed straight back as this step's result.
        return RequestBodyKt.encodeBody(apiClient, request, parser);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) scope;
        return ((AuthResponseFetcher) create(coroutineScope3, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the continuation changes between instances.
        return new AuthResponseFetcher(this.authService, this.request, continuation);
    }
}
