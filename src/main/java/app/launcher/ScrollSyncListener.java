/*
 * Scroll listener that, on every scroll callback, has ScrollIndicators update the top and bottom
 * views from the list's current state.
 */
package app.launcher;

import android.view.View;
import android.widget.AbsListView;

public final class ScrollSyncListener implements AbsListView.OnScrollListener {
    public final View topView;
    public final View bottomView;

    public ScrollSyncListener(final View topView, final View bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;
    }
    
    @Override
    public final void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
        ScrollIndicators.update(absListView, this.topView, this.bottomView);
    }
    
    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int n) {
    }
}
