package app.launcher;

import android.content.Intent;

/** An event and the callback its result goes to; DispatchTask2 kind 17 answers it with no result. */
public final class EventResultTask {
    public final Intent event;
    public final ResultCallback callback;

    public EventResultTask(Intent event, ResultCallback callback) {
        this.event = event;
        this.callback = callback;
    }
}
