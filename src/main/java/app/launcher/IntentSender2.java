package app.launcher;

import android.content.Intent;

/**
 * Callback that delivers an intent together with a caller-chosen tag string.
 */
public interface IntentSender2 {
    /** Its implementers (the broadcast-driven components) all take the intent here. */
    void send(Intent intent, String tag);

    default void sendIntent(Intent intent, String tag) {
        send(intent, tag);
    }
}
