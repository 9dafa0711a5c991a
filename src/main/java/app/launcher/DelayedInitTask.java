package app.launcher;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The profile installer's delayed start (FrameCallbackTask's default kind posts it a few seconds
 * after the first frame): writes the app's baseline profile on one background thread, so the
 * main thread never waits on the disk.
 */
public final class DelayedInitTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedInitTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        executor.execute(() -> ProfileInstaller.writeProfile(context));
    }
}
