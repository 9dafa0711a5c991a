/*
 * Process-wide singleton that posts Runnables to the main looper, creating its Handler lazily on
 * the first post.
 */
package app.launcher;

import android.os.Looper;

public final class MainThreadHandler extends AnimatorConfig {

    public static final HandlerFactory2 mainHandlerFactory = new HandlerFactory2(0);
    public static volatile MainThreadHandler instance;
    public final HandlerHolder handlerHolder = new HandlerHolder();

    public static MainThreadHandler getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads without taking the lock on every call.
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler();
                }
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
    	HandlerHolder holder = handlerHolder;

// The second null check, made under holder.lock, stops two racing first posts from creating two
// handlers.
if (holder.handler == null) {
    synchronized (holder.lock) {
        if (holder.handler == null) {
            holder.handler = HandlerHolder.createHandler(Looper.getMainLooper());


        }

    }
}



    holder.handler.post(runnable);
    }
}
