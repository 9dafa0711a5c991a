package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Listeners filed by key; a JobHandle of kind 26 drops its key from entries when what it listens
 * to is released.
 */
public final class ListenerRegistry {
    public final Map<Object, Object> entries = new HashMap<>();
}
