/*
 * Binder that takes a TaskIntent only from callers with this process's uid and rejects any other
 * caller with SecurityException. The intent runs as an IntentTask on the environment's executor.
 * When the connection's task completes, a DispatchTask3 that holds the original TaskIntent is
 * triggered.
 */
package app.launcher;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

public final class ServiceBinder2 extends Binder {
    public final TypedHolder service;

    public ServiceBinder2(TypedHolder typedHolder) {
        this.service = typedHolder;
    }

    public final void handleTaskIntent(TaskIntent taskIntent) {
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        Log.isLoggable("FirebaseMessaging", 3);
        Intent intent = taskIntent.intent;
        TaskEnvironment taskEnvironment = (TaskEnvironment) this.service.environment;
        Connection connection = new Connection();
        taskEnvironment.owner.execute(new IntentTask(taskEnvironment, intent, connection, 5));
        TaskTimeout taskTimeout = new TaskTimeout(1);
        connection.task.addOnCompleteListener(taskTimeout, new DispatchTask3(21, taskIntent));
    }
}
