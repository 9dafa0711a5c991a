package app.launcher;

/**
 * The application part of a session event: the app id and the package's version entry.
 */
public final class VersionInfo {
    public final String appId;

    public final VersionEntry androidAppInfo;

    public VersionInfo(String appId, VersionEntry androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }
}
