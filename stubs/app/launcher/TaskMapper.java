// Stand-in for the step Firebase Remote Config's FirebaseRemoteConfig.fetch chains on the fetch handler's Task
// (firebase-config is not served): a successful fetch maps to a null result, a failed one stays failed.
package app.launcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskMapper implements Continuation<Object, Object> {

    private final int kind;

    public TaskMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) {
        if (kind != 2) {
            throw new IllegalStateException("TaskMapper kind " + kind);
        }
        // getResult rethrows a failed fetch's error (as RuntimeExecutionException), so the mapped task fails too.
        task.getResult();
        return null;
    }
}
