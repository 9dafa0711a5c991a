package dralalio.launcher.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;

import app.launcher.TimedQueueImpl;

/**
 * List layout with no predictive animations and optional extra layout space on both ends.
 */
public final class HomeListLayoutManager
    extends RubberBandListLayoutManager {

    public boolean padded;

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Always reports false regardless of state.
        return false;
    }

    @Override
    public final void calculateExtraLayoutSpace(final RecyclerView.State state,
                             final int[] out) {
        // When padded, both leading and trailing extra space get the same amount; otherwise none
        // is added.
        final int pad = padded ? extraLayoutSpace() : 0;
        out[0] = pad;
        out[1] = pad;
    }

    public HomeListLayoutManager(Context context,
                                 TimedQueueImpl layoutDelegate,
                                 int orientation) {
        super(context, layoutDelegate, orientation);
    }

    /**
     * One screen of list space along the orientation (the amount LinearLayoutManager lays out
     * ahead for a smooth-scroll target), so a fast jump finds its rows already laid out.
     */
    private int extraLayoutSpace() {
        return getOrientation() == VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

}
