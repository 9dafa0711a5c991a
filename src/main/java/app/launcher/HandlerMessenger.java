/*
 * Wraps an Android Handler, forwarding posts, empty sends and message removals. Obtained Messages
 * are wrapped in HandlerMessage records drawn from a static pool of initial capacity 50.
 */
package app.launcher;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessenger {
    public static final ArrayList messagePool;
    public final Handler handler;

    static {
        messagePool = new ArrayList(50);
    }

    public HandlerMessenger(final Handler handler) {
        this.handler = handler;
    }

    public static HandlerMessage obtainRecord() {
        final ArrayList messagePool = HandlerMessenger.messagePool;
        // The pool is shared by all instances, so every access locks it. An empty pool yields a
        // new record, and otherwise the last record is taken so the list never shifts.
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new HandlerMessage();
            }
            return (HandlerMessage) messagePool.remove(messagePool.size() - 1);
        }
    }

    public final void cancel(final int n) {
        // checkArgument is given whether n is nonzero before every pending message with code n is
        // removed.
        BitmapUtils.checkArgument(n != 0);
        this.handler.removeMessages(n);
    }

    public final boolean post(final Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final HandlerMessage obtainMessage(final int n, final Object o) {
        final HandlerMessage record = obtainRecord();
        // The Android Message comes from the handler's own pool and is attached to the recycled
        // record.
        record.message = this.handler.obtainMessage(n, o);
        return record;
    }

    public final boolean sendEmpty(final int n) {
        return this.handler.sendEmptyMessage(n);
    }
}
