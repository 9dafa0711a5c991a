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
    public final boolean q3DKYAr3QX00w() {
        // Always reports false regardless of state.
        return false;
    }

    @Override
    public final void yto6kupkRgc5(final RecyclerView.State state,
                             final int[] out) {
        // When padded, both leading and trailing extra space get the same amount; otherwise none
        // is added.
        final int pad = padded ? extraLayoutSpace : 0;
        out[0] = pad;
        out[1] = pad;
    }

    public HomeListLayoutManager(Context context,
                                 TimedQueueImpl layoutDelegate,
                                 int orientation) {
        super(context, layoutDelegate, orientation);
    }

}
