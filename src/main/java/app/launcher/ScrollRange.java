package app.launcher;

/** The scrollable extent of a list's layout, in pixels (TypedHolder over a LayoutManager). */
public interface ScrollRange {
    int getScrollRange();
}
