package app.launcher;

/** The companion object of RemoteSettings; nothing is called on it. */
public final class RemoteSettingsCompanion {

    public RemoteSettingsCompanion() {
    }
}
