/*
 * A DataFlow that can also build another DataFlow from a coroutine context and two ints.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

public interface SuspendCallback2 extends DataFlow {
    DataFlow createTransition(CoroutineContext appContainer, int i, int j);
}
