/*
 * A single RecyclerView scroll listener whose behaviour is picked by kind, with target cast to a
 * different type for each kind. Kind 1 recomputes scroll-hint thumbs on every scroll, and kind 3
 * marks a bottom-sheet header. Kind 0 locks the scroll view while dragging and records the snapped
 * page once idle. Kind 2 chains timed horizontal scrolls. A target of the wrong type for its kind
 * fails with ClassCastException on the first matching callback.
 */
package app.launcher;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.themes.ClickScrollView;

public final class KindedScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public KindedScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1: {
                ScrollHintState it = (ScrollHintState) this.target;
                int hScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int vScrollOffset = recyclerView.computeVerticalScrollOffset();

                int minSize = it.threshold;
                int vRange = it.scrollView.computeVerticalScrollRange();
                int vTrack = it.verticalTrack;
                // A direction shows only when the content is longer than its track and the track
                // is at least the threshold. For example, range 1000, track 400 and threshold 100
                // show it.
                it.showVertical = vRange - vTrack > 0 && vTrack >= minSize;
                int hRange = it.scrollView.computeHorizontalScrollRange();
                int hTrack = it.horizontalTrack;
                it.showHorizontal = hRange - hTrack > 0 && hTrack >= minSize;

                // Moving to state 0 happens only if the hint is not already there, so repeated
                // scrolls do not call setState again.
                if (!it.showVertical && !it.showHorizontal) {
                    // No scrolling at all
                    if (it.hintState != 0) {
                        it.setState(0);
                    }
                } else {
                    if (it.showVertical) {
                        // Worked example: track 400, offset 300, range 1000 gives position 400 *
                        // (300 + 200) / 1000 = 200. The size is min(400, 160000 / 1000) = 160 with
                        // integer division.
                        it.verticalThumbPos = (int) ((vTrack) * (vScrollOffset + vTrack / 2f) / vRange);
                        it.verticalThumbSize = Math.min(vTrack, vTrack * vTrack / vRange);
                    }
                    if (it.showHorizontal) {
                        it.horizontalThumbPos = (int) ((hTrack) * (hScrollOffset + hTrack / 2f) / hRange);
                        it.horizontalThumbSize = Math.min(hTrack, hTrack * hTrack / hRange);
                    }

                    // Only state 0 or 1 is moved to 1, so any other hint state is left alone while
                    // scrolling continues.
                    if (it.hintState == 0 || it.hintState == 1) {
                        it.setState(1);
                    }
                }

                break;
            }
            case 3: {
                RecyclerBottomSheet recyclerBottomSheet = (RecyclerBottomSheet) this.target;
                View view = recyclerBottomSheet.headerView;
                if (view != null) {
                    // Direction -1 asks whether the list can still scroll up, so the header is
                    // selected whenever the list is not at its top.
                    view.setSelected(recyclerBottomSheet.recyclerView.canScrollVertically(-1));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        switch (this.kind) {
            case 0: {
                ClickScrollView clickScrollView = (ClickScrollView) this.target;
                // States 0 and 1 are RecyclerView's idle and dragging constants. Dragging locks
                // the view, and going idle unlocks it and records the page.
                if (state == 0) {
                    clickScrollView.scrollLocked = false;
                    ThemePickerSnapHelper it = clickScrollView.pageListener;
                    if (it == null) {
                        it = null;
                    }

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    View current = layoutManager != null ? it.findSnapView(layoutManager) : null;
                    // pageIndex becomes -1 when there is no layout manager or no snap view is
                    // found.
                    clickScrollView.pageIndex = current != null ? layoutManager.getPosition(current) : -1;
                } else if (state == 1) {
                    clickScrollView.scrollLocked = true;
                }
                break;
            }
            case 2:
                if (state == 0) {
                    // Once idle, it keeps scrolling right by dx over 1000 ms while possible; at the
                    // end it goes back to the start after one second.
                    if (recyclerView.canScrollHorizontally(1)) {
                        ScrollRequest state1 = (ScrollRequest) this.target;
                        // This scrolls the RecyclerView held by the target rather than the
                        // callback's argument, moving it dx pixels over 1000 ms with the target's
                        // interpolator.
                        state1.recyclerView.smoothScrollBy(state1.dx, 0, state1.interpolator, 1000);
                    } else {
                        recyclerView.postDelayed(new DelayedScrollRunnable(recyclerView, 0), 1000L);
                    }
                }
                break;
            default:
                break;
        }
    }
}
