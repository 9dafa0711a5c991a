/*
 * Launches a coroutine in the given scope, acting as the Kotlin default-argument form of launch.
 */
package kotlin;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class _u6e0u6e5u6e0 {
    /**
     * Bit 1 of defaults replaces the passed context with EmptyCoroutineContext. The start argument
     * is ignored, and CoroutineStart.DEFAULT is always used. For example, defaults 1 launches with
     * an empty context even when a context is passed in.
     */
    public static Job _۟ۨۨۨ(Object scope, Object context, int start, Object block, int defaults) {
        return BuildersKt.launch((CoroutineScope) scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context, CoroutineStart.DEFAULT, (Function2) block);
    }
}
