/*
 * Lays out icon-pack rows in a grid and sets the column count from the view's width. Vertical
 * scrolling is handed to a shared TimedQueueImpl, which receives this manager as the
 * ScrollConsumer. defaultScrollBy gives that delegate the stock grid scroll. updateSpanCount runs
 * on attach and after each layout pass, and only recomputes when the width differs from the stored
 * one.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.IconPackCompanion;
import app.launcher.TimedQueueImpl;
import app.launcher.ScrollConsumer;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import app.launcher.DimensionUtils;
import app.launcher.SpanSizeLookup;
import app.launcher.ReorderableAdapter;

import dralalio.launcher.R;

public final class HomeIconPackGridLayoutManager
    extends GridLayoutManager implements ScrollConsumer {

    public static final IconPackCompanion Companion =
        new IconPackCompanion();

    public final Context context;

    // Width the column count was last computed for.
    public int lastSpanCount;

    public final TimedQueueImpl layoutDelegate;

    public HomeIconPackGridLayoutManager(Context context,
                                         TimedQueueImpl layoutDelegate,
                                         ReorderableAdapter adapter) {
        // Starts with two columns until a width is known.
        super(context, 2);
        this.context = context;
        this.layoutDelegate = layoutDelegate;
        setSpanSizeLookup(new app.launcher.SpanSizeLookup(adapter, this, 0));
    }

    @Override
    public final int scrollVerticallyBy(int delta,
                                    Recycler recycler,
                                    RecyclerView.State state) {
        // Routes scrolling through the delegate and passes this manager along as the
        // ScrollConsumer.
        return layoutDelegate.consumeScroll(delta, recycler, state, this);
    }

    @Override
    public final int defaultScrollBy(int delta,
                                  Recycler recycler,
                                  RecyclerView.State state) {
        // Reaches the superclass scroll, which the override above would otherwise hide.
        return super.scrollVerticallyBy(delta, recycler, state);
    }

    @Override
    public final void onScrollStateChanged(int size) {
        layoutDelegate.setSize(size);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        updateSpanCount();
    }

    @Override
    public final void onLayoutChildren(Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Runs after the superclass layout so a width change picked up there updates the columns.
        updateSpanCount();
    }

    // Recomputes the column count when the width has changed.
    public final void updateSpanCount() {
        final int width = getWidth();
        // lastSpanCount starts at zero, so a zero width returns here without setting a count.
        if (width == lastSpanCount) return;
        lastSpanCount = width;
        final Context context = this.context;
        final float minWidth = DimensionUtils.getDimension(
                context,
                R.dimen.min_icon_pack_grid_column_width);
        // Counts the columns that fit at the minimum width, for example 1000 px over a 180 px
        // minimum gives 5.
        final int columnCount = (int) (getWidth() / minWidth);
        // A narrow view is raised to two columns, for example 300 px over 180 px gives 1.
        if (columnCount < 2) {
            final int minColumns = 2;
            setSpanCount(minColumns);
            return;
        }
        if (columnCount <= 5) {
            final int columns = columnCount;
            setSpanCount(columns);
            return;
        }
        float maxWidth = DimensionUtils.getDimension(
                context,
                R.dimen.max_icon_pack_grid_column_width);
        // Past five columns, each column is a fifth of the width, capped at the max dimension:
        // 1500 px gives 300, so a 250 px max yields 6 columns and a 400 px max keeps 5.
        float other = (float) getWidth() / 5;
        final float expandedWidth = !(other > maxWidth) ? other : maxWidth;
        final int expandedColumns = (int) (getWidth() / expandedWidth);
        setSpanCount(expandedColumns);
    }
}
