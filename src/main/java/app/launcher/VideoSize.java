package app.launcher;

/** A video's width and height in pixels, as a what's-new video page gives them. */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static VideoSize of(android.util.Size size) {
        return new VideoSize(size.getWidth(), size.getHeight());
    }
}
