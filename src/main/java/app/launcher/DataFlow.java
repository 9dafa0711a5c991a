package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Source of T values. handle runs a suspending block against a dispatch queue.
 */
public interface DataFlow {

    /** Collects the flow: every value goes to the collector, a suspend call taking the value. */
    Object collect(Object collector, Continuation continuation);

    default Object handle(SuspendFunction2 block, Continuation continuation) {
        return collect(block, continuation);
    }
}
