package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread-context elements of a coroutine context (input) and the values each installed on the
 * current thread, at the same index, as ActionRouter's fold step 21 fills them (kotlinx's
 * ThreadState): room for n elements, size of them used.
 */
public final class Collector {
    public final CoroutineContext input;
    public final Object[] values;
    public final ThreadContextElement[] leaves;
    public int size;

    public Collector(CoroutineContext input, int n) {
        this.input = input;
        this.values = new Object[n];
        this.leaves = new ThreadContextElement[n];
    }
}
