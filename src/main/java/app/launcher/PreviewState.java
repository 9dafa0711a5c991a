package app.launcher;

/**
 * A theme preview's background as it is set up (ScreenBuilderLambda's default branch fills it): the
 * image shown first (the theme's background colour), the image it ends on (the theme's neutral
 * colour) and the theme source the preview follows.
 */
public final class PreviewState {
    public ValueFunction startAction;
    public ValueFunction endAction;
    public ThemeSource source;
}
