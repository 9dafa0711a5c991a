package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An API host's waiting calls (handlers); a call whose coroutine is cancelled leaves the list
 * again (DispatchingCallback kind 13).
 */
public final class Dispatcher {
    public final CopyOnWriteArrayList<ApiCallback> handlers = new CopyOnWriteArrayList<>();
}
