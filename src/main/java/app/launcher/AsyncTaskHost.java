package app.launcher;

/**
 * What DispatchTask3 kind 7 completes a Task for: on success it launches the follow-up step
 * (LauncherTaskLambda kind 3) on the host's runner.
 */
public final class AsyncTaskHost {
    public final TaskRunnerImpl runner;

    public AsyncTaskHost(TaskRunnerImpl runner) {
        this.runner = runner;
    }
}
