package app.launcher;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** A handler made on first use under lock, asynchronous where the platform allows it. */
public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    /** An asynchronous handler on API 28+, whose messages skip sync barriers; a plain one before. */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
