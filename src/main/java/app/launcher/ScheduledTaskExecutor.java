/*
 * Joins ScheduledExecutorService and TaskRunner2 into one type without adding members.
 */
package app.launcher;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledTaskExecutor extends ScheduledExecutorService, TaskRunner2 {
}
