package app.launcher;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole app process: started while any activity is started, resumed while
 * any is resumed. ON_PAUSE and ON_STOP are sent 700 ms after the last activity pauses, so a
 * configuration change does not stop the process lifecycle.
 */
public final class LifecycleHost implements LifecycleOwner {
    /** Number of started activities. */
    public int owner;
    /** Number of resumed activities. */
    public int environment;
    /** True once ON_PAUSE has been sent for the last paused activity. */
    public boolean dispatchEnabled = true;
    /** True once ON_STOP has been sent. */
    public boolean wasStopped = true;
    public Handler usageStats;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };
    /** Handed to the report fragment of activities created before API 29. */
    public Object processListener;

    public LifecycleHost() {
        this.usageStats = new Handler(Looper.getMainLooper());
    }

    public final void dispatchResume() {
        this.environment++;
        if (this.environment == 1) {
            if (this.dispatchEnabled) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.dispatchEnabled = false;
            } else {
                this.usageStats.removeCallbacks(this.stopTask);
            }
        }
    }

    public final void dispatchPauseIfNeeded() {
        if (this.environment == 0) {
            this.dispatchEnabled = true;
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public final void dispatchStopIfNeeded() {
        if (this.owner == 0 && this.dispatchEnabled) {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.wasStopped = true;
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
