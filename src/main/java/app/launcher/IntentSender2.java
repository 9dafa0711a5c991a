package app.launcher;

import android.content.Intent;

/**
 * Callback that delivers an intent together with a caller-chosen tag string.
 */
public interface IntentSender2 {
    void sendIntent(Intent intent, String tag);
}
