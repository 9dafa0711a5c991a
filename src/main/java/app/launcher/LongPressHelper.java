package app.launcher;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Detects a long press on a view that intercepts touches: a runnable posted on touch down fires
 * the long click unless the gesture ends or moves away first.
 */
public final class LongPressHelper {
    public final View host;

    public final View.OnLongClickListener listener;

    /**
     * Time from touch down until the long press fires.
     */
    public final long delayMillis = ViewConfiguration.getLongPressTimeout();

    /**
     * Set once the long press fired in the current gesture.
     */
    public boolean triggered;

    /**
     * The posted check, kept so it can be removed again.
     */
    public Object pendingRunnable;

    public LongPressHelper(View host, View.OnLongClickListener listener) {
        this.host = host;
        this.listener = listener;
    }

    /**
     * Forgets a fired long press and removes a pending check.
     */
    public final void cancel() {
        this.triggered = false;
        if (this.pendingRunnable != null) {
            this.host.removeCallbacks((Runnable) this.pendingRunnable);
            this.pendingRunnable = null;
        }
    }
}
