package app.launcher;

import java.util.Set;

/**
 * Told which keys changed since it was last told, as one batch.
 */
public interface KeyListener {

    void onKeysChanged(Set keys);
}
