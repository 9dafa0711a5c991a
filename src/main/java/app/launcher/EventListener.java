package app.launcher;

import android.os.Bundle;

/**
 * Callback taking a screen name, an event name and a parameter Bundle.
 */
public interface EventListener {
    void onEvent(String screenName, String eventName, Bundle params);
}
