package app.launcher;

/**
 * What the wellbeing features ask of the usage reporter: whether the user has opted in to the
 * current wellbeing initiative.
 */
public interface MaintenanceDelayer {
    boolean isWellbeingOptedIn();
}
