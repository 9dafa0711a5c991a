/*
 * Runs one of several result-producing tasks, chosen by mode, and hands each result over through a
 * shared AtomicReference. Modes 0 to 2 read a preference keyed by the session view's text while
 * holding the reference's monitor. Modes 3 and above instead pass the reference to a ResultTask
 * that runs on the session's editor.
 */
package app.launcher;

import android.os.Bundle;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

// Each mode loads a value into resultRef and wakes whoever waits on it.
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final AtomicReference resultRef;
    public final EventLogger owner;

    /**
     * The boolean is not read, and unlike the three-argument form, obj is stored without a null
     * check.
     */
    public TaskRunnable(EventLogger obj, AtomicReference atomicReference, int mode, boolean z) {
        this.mode = mode;
        this.owner = obj;
        this.resultRef = atomicReference;
    }

    public TaskRunnable(EventLogger obj,
                 AtomicReference result,
                 int mode) {
        this.mode = mode;
        // All branches make the same assignments, so mode only matters later, in run.
        switch (mode) {
            case 1:
                this.resultRef = result;
                Objects.requireNonNull(obj);
                this.owner = obj;
                break;
            case 2:
                this.resultRef = result;
                Objects.requireNonNull(obj);
                this.owner = obj;
                break;
            default:
                this.resultRef = result;
                Objects.requireNonNull(obj);
                this.owner = obj;
        }
    }

    private final void fetchOtherIntoRef() {
        AtomicReference ref = resultRef;
        // A thread waiting on this reference must synchronize on it too, and notify must be called
        // while holding the monitor or it throws IllegalMonitorStateException.
        synchronized (ref) {
            try {
                Session session = ((Session) owner.environment);
                resultRef.set(session.prefs.getText(session.getView().getTextString(),
                        Defaults.BOOL_TYPE));
                return;
            } finally {
                // Notifying in finally wakes the waiter even when the read throws, though the
                // reference then keeps its old value.
                resultRef.notify();
            }
        }

    }

    private final void fetchSettingsIntoRef() {
        AtomicReference ref = resultRef;
        synchronized (ref) {
            try {
                Session session = ((Session) owner.environment);
                resultRef.set(session.prefs.getString(session.getView().getTextString(),
                        Defaults.STRING_TYPE));
            } finally {
                resultRef.notify();
            }
        }
    }

    @Override
    public final void run() {
        // Mode mapping: 0 reads with INT_TYPE, 1 with BOOL_TYPE, 2 with STRING_TYPE, 3 sends the
        // config settings as a bundle with code 9, and any other value, such as 7, sends the SGTM
        // client channel with code 10.
        switch (this.mode) {
            case 0: {
                AtomicReference ref = resultRef;
                synchronized (ref) {
                    try {
                        Session session = ((Session) owner.environment);
                        resultRef.set(session.prefs.getStringOrDefault(session.getView().getTextString(),
                                Defaults.INT_TYPE));
                    } finally {
                        resultRef.notify();
                    }
                }
                return;
            }
            case 1: {
                fetchOtherIntoRef();
                return;
            }
            case 2: {
                fetchSettingsIntoRef();
                return;
            }
            case 3: {
                AbstractTimelineHolder holder = owner;
                Session session = ((Session) holder.environment);
                SocketConfig config = session.config;
                // The config is prepared before its settings are turned into the bundle handed to
                // the task.
                Session.prepareConfig(config);
                Bundle bundle = config.settings.toBundle();
                Editor editor = ((Session) holder.environment).getEditor();
                AtomicReference atomicReference = resultRef;
                // Both checks run before execute, so a call on the wrong thread or before the
                // editor is ready fails here rather than inside the task.
                editor.ensureThread();
                editor.ensureReady();
                // No notify happens in this method; the reference is handed to the task instead.
                editor.execute(new ResultTask(editor, atomicReference, editor.createHandle(false), bundle, 9, false));
                return;
            }
            default: {
                Editor editor = ((Session) owner.environment).getEditor();
                Channel channel = Channel.of(ClientType.SGTM_CLIENT);
                AtomicReference atomicReference = resultRef;
                editor.ensureThread();
                editor.ensureReady();
                editor.execute(new ResultTask(editor, atomicReference, editor.createHandle(false), channel, 10, false));
                return;
            }
        }
    }
}
