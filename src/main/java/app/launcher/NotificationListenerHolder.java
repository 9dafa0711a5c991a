/*
 * Returns the NotificationListener held by the static weak-style reference, or null when no
 * reference is set or its referent has been cleared.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationListener;

import java.lang.ref.Reference;

public final class NotificationListenerHolder {

    public static NotificationListener getListener() {
        Reference reference = NotificationListener.listenerInstance;
        if (reference != null) {
            return (NotificationListener) reference.get();
        }
        return null;
    }

}
