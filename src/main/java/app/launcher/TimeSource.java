package app.launcher;

/**
 * A clock that tells the current instant (the system clock is one).
 */
public interface TimeSource {
    Timestamp now();
}
