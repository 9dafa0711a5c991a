/*
 * Lets a Java type act as a kotlinx CoroutineScope whose context is whatever getItem returns.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope3 extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getItem();

    /** kotlinx's CoroutineScope context: getItem gives it. */
    @Override
    default CoroutineContext getCoroutineContext() {
        return getItem();
    }
}
