/*
 * Shared no-op handle for kotlinx.coroutines. Disposing it does nothing, it reports no parent job,
 * and it never takes over an exception from a cancelled child.
 */
package app.launcher;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final Job getParent() {
        // No parent job is ever attached to this handle.
        return null;
    }

    public final boolean handlesException(Throwable th) {
        return false;
    }

    /** ChildHandle's name for handlesException: a cancelled child is never handled here. */
    @Override
    public final boolean childCancelled(Throwable th) {
        return handlesException(th);
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
