package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Source of T values. handle runs a suspending block against a dispatch queue.
 */
public interface DataFlow<T> {

    Object handle(SuspendFunction2<? super DispatchQueue, ? super Continuation<? super Unit>, ?> block, Continuation<? super Unit> continuation);
}
