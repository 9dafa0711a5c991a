package app.launcher;

/**
 * The display's real size in pixels (system bar areas included) and its rounded corners (null
 * before Android S), as PlatformCompat.getDisplayInfo reads them for the themes screen's preview
 * frame.
 */
public final class DisplayInfo {
    public final int width;
    public final int height;
    public final CornerSpec cornerSpec;

    public DisplayInfo(int width, int height, CornerSpec cornerSpec) {
        this.width = width;
        this.height = height;
        this.cornerSpec = cornerSpec;
    }
}
