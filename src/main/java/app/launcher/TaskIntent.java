package app.launcher;

import android.content.Intent;

/**
 * One intent handed to the in-app service binder (ServiceBinder2.handleTaskIntent) with the
 * completion its sender waits on: completed once the service has run the intent (DispatchTask3
 * kind 21, the binder's completion listener).
 */
public final class TaskIntent {
    public final Intent intent;
    public final TaskSource completion = new TaskSource();

    public TaskIntent(Intent intent) {
        this.intent = intent;
    }
}
