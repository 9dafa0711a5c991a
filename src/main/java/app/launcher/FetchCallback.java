package app.launcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * The end of RemoteSettings.fetch: when the fetch succeeded, each registered listener
 * (ConfigRemovalListener) is told the config changed, newest first as ItemList walks; a failed
 * fetch changed nothing, so no one is told.
 */
public final class FetchCallback implements Continuation<Object, Object> {
    public final RemoteSettings settings;

    public FetchCallback(RemoteSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object then(Task<Object> task) {
        if (!task.isSuccessful()) {
            return null;
        }
        for (int i = settings.listeners.items.size() - 1; i >= 0; i--) {
            Object listener = settings.listeners.items.get(i);
            if (listener instanceof ConfigRemovalListener) {
                ((ConfigRemovalListener) listener).onConfigChanged();
            }
        }
        return null;
    }
}
