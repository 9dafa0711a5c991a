package app.launcher;

/**
 * A what's-new page with a video (CallbackActionRunner 2): its title and message, the video's
 * size and address.
 */
public final class VideoTip extends BaseSettings {
    public final int titleRes;
    public final int messageRes;
    public final android.util.Size videoSize;
    public final String videoUrl;

    public VideoTip(int version, int titleRes, int messageRes, android.util.Size videoSize, String videoUrl) {
        super(version, titleRes, messageRes, 0, false, null);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.videoSize = videoSize;
        this.videoUrl = videoUrl;
    }
}
