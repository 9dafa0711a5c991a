package app.launcher;

/**
 * Told when one of the home status sources (weather, battery, calendar) has new data, so the
 * combined status snapshot is rebuilt; the weather repository calls it through its updateListener.
 */
public interface StatusUpdateCallback {
    void invoke();
}
