package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An Executor picked by kind: 0 posts to the main thread (the app's main-thread executor), any
 * other kind runs the command at once on the calling thread.
 */
public final class HandlerFactory2 implements Executor {
    public final int kind;
    private Handler handler;

    public HandlerFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind != 0) {
            command.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(command);
    }
}
