package app.launcher;

/**
 * Keeps no state; each call returns a new TargetAction for the given target and spec.
 */
public final class SessionFactory implements ViewFactory {
    @Override
    public final Action create(ImageViewTarget imageViewTarget, ViewSpec viewSpec) {
        return new TargetAction(imageViewTarget, viewSpec);
    }
}
