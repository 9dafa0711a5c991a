package app.launcher;

/**
 * The Anycons customize sheet's owner (ScreenBuilderLambda branch 0): the previews it renders, the
 * theme settings its preview strip is bound with, the host that tells whether the first-start setup
 * runs, and the action of its close button.
 */
public final class AnyconsScreen {
    public final PreviewBinding previews;
    /** The theme settings the preview strip is bound with (as AnyconsOptionsScreen binds prefs.settings). */
    public final Object contentKey;
    public final SetupHost host;
    public final DialogAction closeAction;

    public AnyconsScreen(PreviewBinding previews, SetupHost host, DialogAction closeAction) {
        this.previews = previews;
        this.contentKey = previews.settings;
        this.host = host;
        this.closeAction = closeAction;
    }
}
