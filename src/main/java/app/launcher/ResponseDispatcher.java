/*
 * Bridges task completion to one listener and delivers callbacks on a supplied executor.
 * stateKind, fixed by the constructor used, picks which check handleRequest makes and what detach
 * does. The listener is checked and cleared under lock, so after detach later completions post
 * nothing. The runnable itself is posted outside the lock. For stateKind 4 the roles flip: the
 * listener field holds a LocationResult that onSuccess, onError and onReady complete, and
 * handleRequest posts every result.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class ResponseDispatcher implements TaskCallback, SuccessListener, ErrorCallback, ReadyListener {
    // Selects which kind of listener this instance forwards to.
    public final int stateKind;
    /**
     * Guards listener. It is a fresh object except for stateKind 4, which uses the passed
     * Transformer.
     */
    public final Object lock;
    public final Executor executor;
    /**
     * Set to null by detach, and cast to the type matching stateKind when read.
     */
    public Object listener;

    private final void clearListenerOnCancel() {
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    private final void clearListenerOnError() {
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    /**
     * Used for stateKind 3. Posts only for a successful result while a listener is attached.
     */
    private final void dispatchIfAlive(LocationResult lr) {
        if (lr.isSuccessful()) {
            synchronized(this.lock) {
                if ((SuccessListener)this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new TaskListenerRunnable(26, this, lr, false));
        }
    }

    /**
     * Used for stateKind 2. Posts only for a result that is neither successful nor canceled.
     */
    private final void dispatchIfNotDone(LocationResult lr) {
        if (!lr.isSuccessful() && !lr.canceled) {
            synchronized(this.lock) {
                if ((ErrorCallback)this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new TaskListenerRunnable(20, this, lr, false));
        }
    }

    private final void clearListenerOnSuccess() {
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    /**
     * Used for stateKind 1. Posts for any result while a listener is attached.
     */
    private final void dispatchIfHasListener(LocationResult lr) {
        synchronized(this.lock) {
            if ((ResponseListener)this.listener == null) {
                return;
            }
        }

        this.executor.execute(new TaskListenerRunnable(18, this, lr, false));
    }

    public ResponseDispatcher(Executor executor, ErrorCallback listener) {
        this.stateKind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ResponseDispatcher(Executor executor, SuccessListener listener) {
        this.stateKind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Here lock is the supplied Transformer, and listener is the LocationResult to complete.
     */
    public ResponseDispatcher(Executor executor, Transformer lock, LocationResult listener) {
        this.stateKind = 4;
        this.executor = executor;
        this.lock = lock;
        this.listener = listener;
    }

    public ResponseDispatcher(Executor executor, ReadyListener listener) {
        this.stateKind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ResponseDispatcher(Executor executor, ResponseListener listener) {
        this.stateKind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void detach() {
        // stateKinds 0 to 3 all clear the listener under lock. stateKind 4 throws
        // UnsupportedOperationException.
        switch(stateKind) {
        case 0:
            synchronized(lock) {
                listener = null;
            }
            break;
        case 1:
            clearListenerOnSuccess();
            break;
        case 2:
            clearListenerOnError();
            break;
        case 3:
            clearListenerOnCancel();
            break;
        default:
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onError(Exception error) {
        ((LocationResult)this.listener).setException(error);
    }

    @Override
    public void onSuccess(Object data) {
        ((LocationResult)this.listener).setResult(data);
    }

    @Override
    public final void handleRequest(LocationResult lr) {
        // stateKind 0 posts only for canceled results while its listener is attached, and
        // stateKind 4 posts every result.
        switch(stateKind) {
        case 0:
            if (lr.canceled) {
                synchronized(lock) {
                    if ((ReadyListener)listener == null) {
                        return;
                    }
                }

                executor.execute(new CallbackRunnable(1, this));
                return;
            }
            break;
        case 1:
            dispatchIfHasListener(lr);
            break;
        case 2:
            dispatchIfNotDone(lr);
            break;
        case 3:
            dispatchIfAlive(lr);
            break;
        default:
            PostRunnable dr = new PostRunnable(20, this, lr, false);
            executor.execute(dr);
        }
    }

    @Override
    public void onReady() {
        ((LocationResult)listener).setCanceled();
    }

}
