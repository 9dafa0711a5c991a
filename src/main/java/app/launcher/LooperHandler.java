package app.launcher;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper. kind only tells its users apart (1 notification checks, 3 the
 * shared delayed-task handler); messages go to handleMessage, which subclasses override.
 */
public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
