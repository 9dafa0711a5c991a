/*
 * Holds mutable connection-tracking state tied to one context. The constructor sets only the
 * context and a TickEmitter sink built with argument 1; every other field starts at its default.
 */
package app.launcher;

import android.content.Context;
import android.os.Handler;

public final class ConnectionTracker {
    public final Context context;
    public boolean started;
    public long lastTick;
    public SurfaceCallbacks store;
    public int retryCount;
    public EventSink sink;
    public Handler handler;

    public ConnectionTracker(Context context) {
        this.context = context;
        this.sink = new TickEmitter(context, 1);
    }
}
