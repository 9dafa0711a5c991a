package common;

/**
 * Whether the category database of a version is stored on the device or must be downloaded
 * first.
 */
public enum DatabaseAvailability {
    AVAILABLE,
    DOWNLOAD_REQUIRED
}
