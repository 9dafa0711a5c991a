package app.launcher;

/**
 * A scrolling list's current offset along its scroll axis; requestLayout stops any scroll in
 * progress before the list is moved (TypedHolder over a RecyclerView).
 */
public interface ScrollHost {
    float getScrollOffset();

    void requestLayout();
}
