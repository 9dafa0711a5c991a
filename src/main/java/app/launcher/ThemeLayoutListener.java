/*
 * On each layout change, measures how far the preview content must shrink to fit the preview
 * dummy. From that scale it derives a vertical translation, a corner radius and a horizontal
 * offset. These are published together as one ThemePreviewLayoutAttributes value through the
 * adapter's preview state flow. The dummy's top and bottom and a side edge width are then written
 * into the clickable-zones view. The insets are computed from the configured width and height, not
 * from the views' own sizes.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.themes.ClickScrollView;
import dralalio.launcher.themes.ThemesActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

// Scales the theme content to fit the preview dummy and hands the resulting layout to the adapter and the click zones.
public final class ThemeLayoutListener implements View.OnLayoutChangeListener {
    public final ThemesActivity activity;
    public final int width;
    public final int height;
    public final CornerSpec cornerSpec;

    public ThemeLayoutListener(ThemesActivity activity, int width, int height, CornerSpec cornerSpec) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.cornerSpec = cornerSpec;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        View dummyForWidth = activity.themePreviewDummy;
        if (dummyForWidth == null) {
            dummyForWidth = null;
        }
        float dummyWidth = dummyForWidth.getWidth();
        View contentForWidth = activity.previewContent;
        if (contentForWidth == null) {
            contentForWidth = null;
        }
        float frameWidth = (float) this.width;
        float widthRatio = dummyWidth / contentForWidth.getWidth();
        View dummyForHeight = activity.themePreviewDummy;
        if (dummyForHeight == null) {
            dummyForHeight = null;
        }
        float dummyHeight = dummyForHeight.getHeight();
        View contentForHeight = activity.previewContent;
        if (contentForHeight == null) {
            contentForHeight = null;
        }
        // Takes the smaller ratio so the scaled content fits in both directions; for example, a
        // 540x960 dummy over 1080x1600 content gives 0.5 and 0.6, so min is 0.5.
        float min = Math.min(widthRatio, dummyHeight / contentForHeight.getHeight());
        float frameHeight = (float) this.height;
        float divisor = 2.0f;
        // (1 - min) * size / 2 is how far each edge moves inward when a box of that size is scaled
        // by min about its centre; with width 1080 and min 0.5 that is 270.
        float horizontalInset = ((1.0f - min) * frameWidth) / divisor;
        float verticalInset = ((1.0f - min) * frameHeight) / divisor;
        float scrollOffset = -verticalInset;
        View dummyForY = activity.themePreviewDummy;
        if (dummyForY == null) {
            dummyForY = null;
        }
        float y = dummyForY.getY();
        View contentForY = activity.previewContent;
        if (contentForY == null) {
            contentForY = null;
        }
        // For content scaled about its centre, adding -verticalInset cancels the top's inward
        // move, and the Y difference then lands the scaled top on the dummy's top.
        float translationY = scrollOffset + (y - contentForY.getY());
        float cornerRadius = DimensionUtils.getDimension(activity, R.dimen.corner_radius_large);
        CornerSpec cornerSpec2 = cornerSpec;
        if (cornerSpec2 != null) {
            float specRadius = cornerSpec2.radius;
            // The spec radius is used unless it is strictly smaller than the large corner
            // dimension; with no spec, the dimension is kept.
            if (!(specRadius < cornerRadius)) {
                cornerRadius = specRadius;
            }
        }
        // The margin is 3% of the frame width at the scaled size. Continuing the example, 1080 *
        // 0.03 * 0.5 = 16.2, so offset comes from 16.2 - 270 = -253.8, and scrollOffset stores its
        // magnitude.
        float edgeMargin = (frameWidth * 0.03f) * min;
        int offset = CoordinateConverter.roundToInt(edgeMargin - horizontalInset);
        activity.scrollOffset = Math.abs(offset);
        ThemesAdapter adapter = activity.themesAdapter;
        if (adapter == null) {
            adapter = null;
        }
        MutableStateFlow playerCallback = adapter.previewLayoutState;
        ThemePreviewLayoutAttributes attributes = new ThemePreviewLayoutAttributes(min, translationY, cornerRadius, this.width, this.height, offset);
        playerCallback.getClass();
        playerCallback.setValue(attributes);
        ClickScrollView clickScrollView = activity.clickableZonesView;
        if (clickScrollView == null) {
            clickScrollView = null;
        }
        View dummyForTop = activity.themePreviewDummy;
        if (dummyForTop == null) {
            dummyForTop = null;
        }
        int dummyTop = dummyForTop.getTop();
        View dummyForBottom = activity.themePreviewDummy;
        if (dummyForBottom == null) {
            dummyForBottom = null;
        }
        int dummyBottom = dummyForBottom.getBottom();
        // The edge zone spans the horizontal inset minus two margins: 270 - 32.4 = 237.6 in the
        // running example, before conversion to int.
        int edgeWidth = CoordinateConverter.roundToInt(horizontalInset - (edgeMargin * divisor));
        clickScrollView.contentTop = dummyTop;
        clickScrollView.contentBottom = dummyBottom;
        clickScrollView.edgeWidth = edgeWidth;
    }
}
