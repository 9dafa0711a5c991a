/*
 * Settings subclass that adds a launcher component name and a tag to BaseSettings.
 */
package app.launcher;

public final class VideoDialogArgs extends BaseSettings {
    public final String launcherCompName;
    public final String tag;
    public VideoDialogArgs(int widthPx, int heightPx, int widthDp, int heightDp, ForegroundInfoSource fgInfo, String launcherCompName, String tag, int flags) {
        super(widthPx, heightPx, widthDp, heightDp, true,
                (flags & 32) != 0 ? null : fgInfo);
        this.launcherCompName = launcherCompName;
        this.tag = tag;
    }
}
