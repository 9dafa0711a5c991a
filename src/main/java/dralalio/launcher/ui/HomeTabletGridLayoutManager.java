/*
 * Grid layout manager for tablet home lists that starts at two columns and routes vertical
 * scrolling through a TimedQueueImpl. The delegate receives this manager as a ScrollConsumer, and
 * defaultScrollBy gives it the stock grid scroll. Span sizes come from a ReorderableItemType built
 * on the adapter. Unlike the icon-pack grid, it has no width-based column logic.
 */
package dralalio.launcher.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.launcher.TimedQueueImpl;
import app.launcher.ScrollConsumer;
import app.TabletCompanion;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import app.launcher.ReorderableAdapter;
import app.launcher.ReorderableItemType;

public final class HomeTabletGridLayoutManager
    extends GridLayoutManager implements ScrollConsumer {

    public static final TabletCompanion Companion =
        new TabletCompanion();

    public final TimedQueueImpl layoutDelegate;

    public HomeTabletGridLayoutManager(Context context,
                                       TimedQueueImpl layoutDelegate,
                                       ReorderableAdapter adapter) {
        super(context, 2);
        this.layoutDelegate = layoutDelegate;
        setSpanSizeLookup(new ReorderableItemType(adapter));
    }

    @Override
    public final int scrollVerticallyBy(int delta,
                                    Recycler recycler,
                                    RecyclerView.State state) {
        // The delegate decides how much of the delta is consumed.
        return layoutDelegate.consumeScroll(delta, recycler, state, this);
    }

    @Override
    public final int defaultScrollBy(int delta,
                                  Recycler recycler,
                                  RecyclerView.State state) {
        // Runs the superclass scroll, which the override above would otherwise hide.
        return super.scrollVerticallyBy(delta, recycler, state);
    }

    @Override
    public final void onScrollStateChanged(int size) {
        // Forwards each scroll-state value to the delegate.
        layoutDelegate.setSize(size);
    }
}
