package app.launcher;

import com.google.firebase.events.EventHandler;

/**
 * Firebase's EventHandler under the name EventExecutorRegistry keys its executors by.
 */
public interface ExecutorKey extends EventHandler<Object> {
}
