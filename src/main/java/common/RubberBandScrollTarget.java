package common;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ScrollConsumer;

/**
 * A layout manager the rubber band scrolls through: its plain scroll is scrollWithoutRubberBand,
 * which is what the rubber band's ScrollConsumer calls back into.
 */
public interface RubberBandScrollTarget extends ScrollConsumer {
    int scrollWithoutRubberBand(int delta, RecyclerView.Recycler recycler, RecyclerView.State state);

    @Override
    default int defaultScrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollWithoutRubberBand(delta, recycler, state);
    }
}
