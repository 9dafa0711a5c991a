package app.launcher;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation (Play services' Task): it completes once, with a
 * value, an exception or as canceled, and then tells each listener added to it, on the listener's
 * executor.
 */
public class LocationResult {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    /** Set with canceled: the operation did not run to a value and may be asked for again. */
    public boolean retry;
    public Object result;
    public Object obj;
    public Exception error;
    // Listeners waiting for completion; null once they have been told.
    public ArrayList<ResponseDispatcher> listeners = new ArrayList<>();

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isCancelled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && error == null;
        }
    }

    public final boolean hasResult() {
        return isSuccessful();
    }

    public final Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    public final Exception getException() {
        return getError();
    }

    /** The value; throws while incomplete, when canceled, or with the failure wrapped. */
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (error != null) {
                throw new RuntimeException(error);
            }
            return result;
        }
    }

    public final Object getValue() {
        return getResult();
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            obj = value;
        }
        notifyListeners();
    }

    public final void setException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            error = exception;
        }
        notifyListeners();
    }

    /** Completes the task as canceled; false when it had already completed. */
    /** Completes with value unless already complete (false then); listeners are told outside the lock. */
    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            obj = value;
        }
        notifyListeners();
        return true;
    }

    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
            retry = true;
        }
        notifyListeners();
        return true;
    }

    public final void onFailure(Exception exception) {
        setException(exception);
    }

    public final void onSucceeded(Object value) {
        setResult(value);
    }

    public final void onAllSucceeded() {
        setCanceled();
    }

    /**
     * Adds a listener told on the executor when the task completes: a ResponseListener hears of
     * any completion, an ErrorCallback of a failure, a SuccessListener of a value and a
     * ReadyListener of a cancellation.
     */
    public final LocationResult addCompleteListener(Object executor, Object listener) {
        Executor runner = (Executor) executor;
        ResponseDispatcher dispatcher;
        if (listener instanceof ResponseListener) {
            dispatcher = new ResponseDispatcher(runner, (ResponseListener) listener);
        } else if (listener instanceof ErrorCallback) {
            dispatcher = new ResponseDispatcher(runner, (ErrorCallback) listener);
        } else if (listener instanceof SuccessListener) {
            dispatcher = new ResponseDispatcher(runner, (SuccessListener) listener);
        } else {
            dispatcher = new ResponseDispatcher(runner, (ReadyListener) listener);
        }
        boolean done;
        synchronized (lock) {
            done = complete;
            if (!done) {
                listeners.add(dispatcher);
            }
        }
        if (done) {
            dispatcher.handleRequest(this);
        }
        return this;
    }

    public final LocationResult addOnCompleteListener(Object executor, Object listener) {
        return addCompleteListener(executor, listener);
    }

    public final LocationResult addCallback(Object executor, Object listener) {
        return addCompleteListener(executor, listener);
    }

    public final LocationResult onSuccess(Object executor, Object listener) {
        return addCompleteListener(executor, listener);
    }

    /** The Kotlin callers' names for adding a success and a failure listener. */
    public final LocationResult onResult(Object executor, Object listener) {
        return addCompleteListener(executor, listener);
    }

    public final LocationResult onError(Object executor, Object listener) {
        return addCompleteListener(executor, listener);
    }

    private void notifyListeners() {
        ArrayList<ResponseDispatcher> waiting;
        synchronized (lock) {
            waiting = listeners;
            listeners = new ArrayList<>();
        }
        for (ResponseDispatcher dispatcher : waiting) {
            dispatcher.handleRequest(this);
        }
    }
}
