/*
 * Scrolls the theme picker to the view its snap helper chooses. The helper supplies the distance
 * to that view and the fling velocity it last recorded, so it must have measured a fling before
 * this scroller runs.
 */
package app.launcher;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action;

import dralalio.launcher.themes.ThemesActivity;

/** The theme picker's fling scroller: lands the target centred (ThemePickerSnapHelper) and runs faster for faster flings. */
public class ActivitySmoothScroller extends PositionScroller {
    public final ThemePickerSnapHelper snapHelper;
    public final RecyclerView.LayoutManager snapLayoutManager;

    public ActivitySmoothScroller(ThemePickerSnapHelper snapHelper, RecyclerView.LayoutManager layoutManager, ThemesActivity activity) {
        super(activity);
        this.snapHelper = snapHelper;
        this.snapLayoutManager = layoutManager;
    }

    @Override
    public void calculateDistanceToFinalSnap(View targetView, Action outAction) {
        // Index 0 is the horizontal distance and index 1 the vertical one, signed in the scroll
        // direction.
        int[] distance = snapHelper.calculateDistanceToSnap(snapLayoutManager, targetView);
        int dx = distance[0];
        int dy = distance[1];
        // The time comes from the longer axis and is stretched by the constant. For example, a
        // base time of 100 ms becomes ceil(100 / .3356) = 298 ms.
        int time = (int) Math.ceil(calculateTimeForDistance(Math.max(Math.abs(dx), Math.abs(dy))) / .3356);
        // A time of zero or less leaves outAction untouched, so no zero-length animation is set.
        if (time > 0) {
            outAction.update(dx, dy, time, decelerateInterpolator);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // A fling faster than the baseline velocity shortens the time per pixel in proportion.
        float velocity = Math.abs(snapHelper.lastVelocityX);
        float speed = super.calculateSpeedPerPixel(displayMetrics);
        // The sign of the velocity is dropped first. For example, with a baseline of 1000 and a
        // fling of 4000 px/s, each pixel takes a quarter of the usual time.
        return velocity > snapHelper.scrollBaseline ? speed * snapHelper.scrollBaseline / velocity : speed;
    }
}
