/*
 * Builds a Cronet HTTP engine inside a Kotlin suspend lambda that takes two arguments. invoke
 * makes a fresh copy bound to the given continuation through create, and then runs invokeSuspend,
 * which returns the built engine.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import org.chromium.net.CronetEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CronetEngineProvider extends SuspendLambda implements Function2 {
    public final AppContext appContext;
    public final String userAgent;

    public CronetEngineProvider(AppContext appContext, String str, Continuation continuation) {
        super(2, continuation);
        this.appContext = appContext;
        this.userAgent = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Cache mode 1 is Cronet's in-memory HTTP cache, and 16777216 bytes is a 16 MiB cap.
        // Brotli decoding is turned on, and the stored user agent is applied.
        return new CronetEngine.Builder(this.appContext.context).setUserAgent(this.userAgent).enableHttpCache(1, 16777216).enableBrotli(true).build();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope argument is cast but not passed on. A new instance bound to obj2 runs the body
        // with Unit as its input.
        return ((CronetEngineProvider) create(coroutineScope3, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CronetEngineProvider(this.appContext, this.userAgent, continuation);
    }
}
