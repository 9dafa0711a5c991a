package app.launcher;

/**
 * How the app category database may be opened: only when it is already at hand, at hand or else
 * prepared in the background, or fetched and waited for.
 */
public enum AccessMode {
    IMMEDIATELY,
    IMMEDIATELY_AND_START_DOWNLOAD,
    ALLOW_FETCHING
}
