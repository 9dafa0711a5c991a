package app.launcher;

/** A prepared haptic effect (ViewUpdater is the implementation); no caller goes through the type. */
public interface AppTracker {
}
