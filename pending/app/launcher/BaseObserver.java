/*
 * Abstract observer: subclasses must handle events, while update notifications default to doing
 * nothing.
 */
package app.launcher;

import okhttp3.internal.http2.Settings;

public abstract class BaseObserver {
    public static final NoOpObserver defaultInstance = new NoOpObserver();

    public void onUpdate(Settings cacheInfo2) {
    }

    public abstract void onEvent(Event3 event3);
}
