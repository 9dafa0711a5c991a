package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll hints (scrollbar thumbs) of a list, as KindedScrollListener kind 1 updates them on
 * each scroll: the track lengths, whether each hint is needed, the thumbs' positions and sizes,
 * and the hint state (0 hidden, 1 shown; other states are kept while the content scrolls).
 */
public final class ScrollHintState {
    /** The smallest track length for which a hint is shown. */
    public final int threshold;
    public final RecyclerView scrollView;
    public int verticalTrack;
    public int horizontalTrack;
    public boolean showVertical;
    public boolean showHorizontal;
    public int verticalThumbPos;
    public int verticalThumbSize;
    public int horizontalThumbPos;
    public int horizontalThumbSize;
    public int hintState;

    public ScrollHintState(RecyclerView scrollView, int threshold) {
        this.scrollView = scrollView;
        this.threshold = threshold;
    }

    /** Moves to [state] and redraws the list so the hints show in it. */
    public void setState(int state) {
        this.hintState = state;
        this.scrollView.invalidate();
    }
}
