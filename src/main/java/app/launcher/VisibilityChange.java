package app.launcher;

/**
 * A picture-in-picture mode change as the activity reports it to its listeners (androidx.core's
 * PictureInPictureModeChangedInfo, which the core version here does not have): whether the activity
 * is now in picture-in-picture mode.
 */
public final class VisibilityChange {
    public final boolean isVisible;

    public VisibilityChange(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
