package app.launcher;

/** The preview found for a theme, handed back to the themes screen. */
public final class PreviewResult {
    public final PreviewFile previewFile;

    public PreviewResult(PreviewFile previewFile) {
        this.previewFile = previewFile;
    }
}
