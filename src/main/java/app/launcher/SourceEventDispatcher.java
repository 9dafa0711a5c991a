package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a media source's load events to its listeners, each on the handler it was registered with
 * (the app's copy of media3's MediaSourceEventListener.EventDispatcher, as ErrorParser's manifest
 * loads use it): primary is the window index and secondary the media period the events are about,
 * which the events (ActionCallback and the load events) pass on to each listener.
 */
public final class SourceEventDispatcher {
    /** Registered listeners, each as {Handler, listener}. */
    public final CopyOnWriteArrayList<Object[]> listeners;
    public final int primary;
    public final Object secondary;

    public SourceEventDispatcher(CopyOnWriteArrayList<Object[]> listeners, int primary, Object secondary) {
        this.listeners = listeners;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Gives the event to every listener on its handler; on the handler's own thread it runs at once. */
    public void dispatch(ResultConsumer event) {
        for (Object[] entry : listeners) {
            Handler handler = (Handler) entry[0];
            Runnable delivery = new SwitchRunnable(5, event, entry[1]);
            if (handler.getLooper() == Looper.myLooper()) {
                delivery.run();
            } else {
                handler.post(delivery);
            }
        }
    }
}
