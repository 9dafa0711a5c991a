package app.launcher;

import java.util.concurrent.ScheduledFuture;

/** An executor that schedules a completer task and hands back the future of that schedule. */
public interface ScheduledExecutor {
    ScheduledFuture schedule(ErrorParser task);
}
