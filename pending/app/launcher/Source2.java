package app.launcher;

/**
 * The purchase screen's remote configuration: its flags are read from the app's remote config
 * (RemoteSettings, bound in the container under the ClockHolder key as the other config users
 * receive it).
 */
public final class Source2 {
    public final RemoteSettings flags;

    public Source2(ClockHolder remoteConfig) {
        this.flags = (RemoteSettings) remoteConfig;
    }
}
