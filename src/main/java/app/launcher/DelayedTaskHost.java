package app.launcher;

import android.os.Handler;

/**
 * Holds the handler delayed callbacks are posted on, so they can be taken back before they run
 * (DialogLambda's default case removes one).
 */
public final class DelayedTaskHost {
    public final Handler handler;

    public DelayedTaskHost(Handler handler) {
        this.handler = handler;
    }
}
