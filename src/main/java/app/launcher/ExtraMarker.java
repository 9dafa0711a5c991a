package app.launcher;

/**
 * The user profiles of this device as the container hands them out (FeatureFlags3).
 */
public interface ExtraMarker {
    /** Every profile the launcher shows apps of, the main user first. */
    java.util.List getUserProfiles();

    default boolean getHasMultipleProfiles() {
        return getUserProfiles().size() > 1;
    }
}
