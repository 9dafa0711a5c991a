package app.launcher;

/** Creates the result channels LauncherTask 21 waits on. */
public final class ResultChannels {
    private ResultChannels() {
    }

    public static ResultChannel create() {
        return new ResultChannel();
    }
}
