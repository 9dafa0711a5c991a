/*
 * A Future that also accepts Runnable listeners, each paired with the Executor to run it on.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
