/*
 * Coroutine block that, when run in a scope, encodes the request through the client. The parser it
 * uses is built on the Google auth client session serializer, and the block returns whatever
 * encodeBody yields.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.backend.account.model.google.GoogleAuthClientSession;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class SessionBlock extends SuspendLambda implements SuspendFunction {
    public final ApiClient client;
    public final Request request;

    public SessionBlock(final ApiClient client, final Request request, final Continuation continuation) {
        // An arity of 2 matches invoke, which takes the scope and a continuation.
        super(2, continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineUtils.throwOnFailure(o);
        final ApiClient backend = this.client;
        // The parser is rebuilt on every run. Its first argument is 19, and the serializer decides
        // how the session is read.
        final ErrorParser parser = new ErrorParser(19, (KSerializer) GoogleAuthClientSession.Companion.serializer());
        return RequestBodyKt.encodeBody(backend, this.request, parser);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        // Each invoke builds a fresh copy through create, bound to the given continuation, and
        // runs it with Unit, so this block can be started repeatedly.
        return ((SessionBlock) this.create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies only the client and the request. The scope argument is not stored.
        return new SessionBlock(this.client, this.request, continuation);
    }
}
