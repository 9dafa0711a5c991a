package app.launcher;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope3 extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getItem();

    /** kotlinx's CoroutineScope under the name the scope was renamed to: getItem is its context. */
    @Override
    default CoroutineContext getCoroutineContext() {
        return getItem();
    }
}
