/*
 * Computes the home screen top padding from the available height, then clamps it to the topPadding
 * argument and to the min and max dimension resources.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class PaddingCalculator {
    public static int computeTopPadding(Context context, int availableHeight, int topPadding) {
        // With availableHeight 2000, topPadding 100 and density 2, this gives (1900 * 0.5) - 300 =
        // 650 before clamping.
        int preferredPadding = CoordinateConverter.roundToInt(((availableHeight - topPadding) * 0.5f) + ((float) (-150) * context.getResources().getDisplayMetrics().density));
        if (preferredPadding < topPadding) {
            preferredPadding = topPadding;
        }
        int minPadding = DimensionUtils.getDimensionPixelSize(context, R.dimen.home_screen_top_padding_min);
        if (preferredPadding < minPadding) {
            preferredPadding = minPadding;
        }
        int maxPadding = DimensionUtils.getDimensionPixelSize(context, R.dimen.home_screen_top_padding_max);
        // The max is applied last, so it wins if the min resource is larger.
        return preferredPadding > maxPadding ? maxPadding : preferredPadding;
    }
}
