package app.launcher;

/**
 * A listener StatusController keeps in its listeners list and tells, last added first, after its
 * agenda state (icon, label, upcoming event) changes: KustomVariableBridge sends the calendar
 * variable on, HomeScreenFragment rebinds its at-a-glance item.
 */
public interface StatusListener {
    void refresh();
}
