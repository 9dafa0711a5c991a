/*
 * Suspendable lambda that reads one of two boolean preferences from the owner's prefs, picked by
 * variant, and yields false when the key is absent. invoke builds a fresh instance through create,
 * which keeps owner and variant, and then runs invokeSuspend with Unit. invokeSuspend rethrows any
 * failure result before it reads the preference.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FeatureFlagCoroutine extends SuspendLambda
        implements SuspendFunction2 {
    public final int variant;
    public final ProviderHolder owner;

    public FeatureFlagCoroutine(ProviderHolder owner, Continuation continuation, int variant) {
        // Arity 2 matches the two-argument invoke of scope and continuation.
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Variant 0 reads the first key, and every other variant reads the debug usage-breaker
        // key.
        switch (variant) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                return Boolean.valueOf(owner.getPrefs().getBoolean("dralalio.launcher.key.gvSsAw54FS", false));
            }
            default: {
                ResultUtils.throwOnFailure(result);
                return Boolean.valueOf(owner.getPrefs().getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false));
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (variant) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                Continuation completion = (Continuation) continuation;
                return ((FeatureFlagCoroutine)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                Continuation completion = (Continuation) continuation;
                return ((FeatureFlagCoroutine)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0: {
                return new FeatureFlagCoroutine(owner, completion, 0);
            }
            default: {
                return new FeatureFlagCoroutine(owner, completion, 1);
            }
        }
    }
}
