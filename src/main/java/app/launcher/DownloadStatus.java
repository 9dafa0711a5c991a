/*
 * Possible download outcomes, each carrying whether it counts as success; failure and cancellation
 * do not.
 */
package app.launcher;

public enum DownloadStatus {

    NO_DOWNLOAD_NEEDED(true),
    DOWNLOAD_SUCCESSFUL(true),
    DOWNLOAD_FAILED(false),
    DOWNLOAD_CANCELLED(false);

    public final boolean success;

    DownloadStatus(boolean z) {
        success = z;
    }
}
