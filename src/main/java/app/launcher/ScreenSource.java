package app.launcher;

/**
 * The screen-change source the DI container builds from the remote config source and the dialog
 * presenter, and hands to the screen navigator (ResultHolder3) as its screenChangeNotifier.
 */
public final class ScreenSource {
    public final Source2 source;
    public final DialogPresenter dialogPresenter;

    public ScreenSource(Source2 source, DialogPresenter dialogPresenter) {
        this.source = source;
        this.dialogPresenter = dialogPresenter;
    }
}
