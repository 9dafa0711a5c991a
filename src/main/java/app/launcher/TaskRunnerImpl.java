package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Runs a host's follow-up steps (LauncherTaskLambda) as coroutines of its scope. */
public final class TaskRunnerImpl {
    public final CoroutineScope scope;

    public TaskRunnerImpl(CoroutineScope scope) {
        this.scope = scope;
    }

    public final void launch(LauncherTaskLambda task) {
        CoroutineLauncher.launch(this.scope, null, 0, task, 3);
    }
}
