/*
 * Tracker implementation whose only member is a shared TrackerCompanion, created when the class
 * loads.
 */
package app.launcher;

public final class TrackerFactory implements Tracker {
    public static final TrackerCompanion Companion = new TrackerCompanion();
}
