/*
 * Calls the snap helper's snapToTarget once each time a scroll that actually moved the list comes
 * to rest, meaning newState 0 is idle. wasScrolled records movement between idle states, so
 * reaching idle without any movement does nothing.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final BaseSnapHelper listener;
    public boolean wasScrolled;

    public ScrollIdleListener(BaseSnapHelper listener) {
        this.listener = listener;
        this.wasScrolled = false;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.wasScrolled = true;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 0 && this.wasScrolled) {
            this.wasScrolled = false;
            listener.snapToTarget();
        }
    }
}
