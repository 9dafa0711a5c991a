package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The coroutine scope a screen, page or view is bound to: work launched in it runs in its context
 * and stops when the binding is released (the scope cancelled).
 */
public class BindingHolder implements CoroutineScope, CoroutineScope3 {
    private final CoroutineContext coroutineContext;

    /** A scope in the given context; a Job is added when the context has none. */
    public BindingHolder(CoroutineContext context) {
        this.coroutineContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** The same context, as CoroutineScope3 callers read it. */
    @Override
    public CoroutineContext getItem() {
        return coroutineContext;
    }
}
