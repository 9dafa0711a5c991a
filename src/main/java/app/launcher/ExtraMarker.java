package app.launcher;

/**
 * The user profiles of this device as the container hands them out (FeatureFlags3).
 */
public interface ExtraMarker {
    /** Keeps the entries of the apps' usage state that are apps (AppItem). */
    Callback IS_APP = item -> item instanceof AppItem;

    /** Every profile the launcher shows apps of, the main user first. */
    java.util.List getUserProfiles();

    default boolean getHasMultipleProfiles() {
        return getUserProfiles().size() > 1;
    }
}
