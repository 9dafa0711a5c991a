/*
 * Unchecked Android runtime exception that carries only a message.
 */
package app.launcher;

import android.util.AndroidRuntimeException;

public final class NotificationException extends AndroidRuntimeException {
    public NotificationException(String message) {
        super(message);
    }
}
