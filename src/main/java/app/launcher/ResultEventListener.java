package app.launcher;

/** Told each result event as it arrives. */
public interface ResultEventListener {
    void onEvent(Object event);
}
