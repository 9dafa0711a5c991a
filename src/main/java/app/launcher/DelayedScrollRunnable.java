package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll step posted for later, by kind. Kind 0: the self-scrolling list (KindedScrollListener
 * kind 2) that reached its end glides back to its first row; coming to rest there, it starts
 * scrolling right again.
 */
public final class DelayedScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int kind;

    public DelayedScrollRunnable(RecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.recyclerView.smoothScrollToPosition(0);
                break;
            default:
                throw new IllegalArgumentException("Unknown scroll step " + this.kind);
        }
    }
}
