/*
 * Lays out the wallpaper collection as a grid whose column count comes from an integer resource,
 * and routes every vertical scroll through a TimedQueueImpl built around the given
 * RubberBandLayout. That helper receives this manager as its ScrollConsumer, so it can call back
 * defaultScrollBy for the plain grid scroll; scroll-state changes are forwarded to it as well.
 */
package dralalio.launcher.theming.wallpapers;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview.widget.RecyclerView.Recycler;
import app.launcher.TimedQueueImpl;
import app.launcher.ScrollConsumer;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

public final class WallpaperLayoutManager extends GridLayoutManager implements ScrollConsumer {
    public final TimedQueueImpl rubberBandHelper;

    public WallpaperLayoutManager(WallpaperCollectionActivity wallpaperCollectionActivity, RubberBandLayout rubberBandLayout) {
        super(wallpaperCollectionActivity, wallpaperCollectionActivity.getResources().getInteger(R.integer.wallpaper_collection_columns));
        this.rubberBandHelper = new TimedQueueImpl(rubberBandLayout);
        setSmoothScrollbarEnabled(false);
    }

    @Override
    public final void onScrollStateChanged(int i) {
        this.rubberBandHelper.setSize(i);
    }

    // Scrolls without the rubber-band effect.
    @Override
    public final int defaultScrollBy(int i, Recycler recycler, RecyclerView.State state) {
        // Calls super directly because this class's scrollVerticallyBy would hand the scroll back
        // to rubberBandHelper and loop.
        return super.scrollVerticallyBy(i, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int i, Recycler recycler, RecyclerView.State state) {
        return this.rubberBandHelper.consumeScroll(i, recycler, state, this);
    }
}
