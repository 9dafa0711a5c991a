package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures a layout manager's children along one axis (0 horizontal, 1 vertical) for the snap
 * helpers. The helper belongs to one layout manager; callers rebuild it when the manager changes.
 */
public final class LayoutOrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    /** The same layout manager; ThemePickerSnapHelper reads this field. */
    public final RecyclerView.LayoutManager geometry;
    public final OrientationHelper helper;

    public LayoutOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        this.geometry = layoutManager;
        this.helper = OrientationHelper.createOrientationHelper((RecyclerView.LayoutManager) (Object) layoutManager, orientation);
    }

    public final int getDecoratedStart(View view) {
        return this.helper.getDecoratedStart(view);
    }

    public final int getDecoratedMeasurement(View view) {
        return this.helper.getDecoratedMeasurement(view);
    }

    public final int getViewStart(View view) {
        return this.helper.getDecoratedStart(view);
    }

    public final int getViewSize(View view) {
        return this.helper.getDecoratedMeasurement(view);
    }

    public final int getStartAfterPadding() {
        return this.helper.getStartAfterPadding();
    }

    public final int getTotalSpace() {
        return this.helper.getTotalSpace();
    }
}
