package app.launcher;

import android.view.View;

/**
 * A draggable resize handle's position rules: the handle moves between a lowest and a highest
 * position, and a drag offset moves it from where the drag started, kept inside those bounds.
 */
public abstract class BaseResizeController {
    public final ResizeHandleOwner owner;
    public final View handle;

    public BaseResizeController(ResizeHandleOwner owner, View handle) {
        this.owner = owner;
        this.handle = handle;
    }

    public abstract int getMinPosition();

    public abstract int getMaxPosition();

    /** The position the handle may take for the requested one. */
    public abstract int constrainPosition(int position);

    /**
     * The position a drag of dragOffset pixels from basePosition gives: rounded, held between the
     * lowest and highest position, then constrained.
     */
    public int applyDragOffset(int basePosition, float dragOffset) {
        int position = basePosition + Math.round(dragOffset);
        position = Math.max(getMinPosition(), Math.min(getMaxPosition(), position));
        return constrainPosition(position);
    }
}
