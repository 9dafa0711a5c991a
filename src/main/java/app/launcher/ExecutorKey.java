package app.launcher;

import com.google.firebase.events.EventHandler;

/**
 * Firebase's EventHandler, as EventExecutorRegistry keys its executors by it.
 */
public interface ExecutorKey extends EventHandler<Object> {
}
