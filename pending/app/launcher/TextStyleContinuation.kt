/*
 * Styles a theme preview's text from loaded fonts: caseId 0 sets the clock's typeface and pixel
 * size, while any other value styles the date, caption and tile labels and updates the scroll
 * helper's clock.
 */
package app.launcher

import android.util.TypedValue
import dralalio.launcher.text.FontManager

internal suspend fun textStyleContinuation(styleHolder: TextStyleHolder, themeItem: ThemeItem, previewHolder: ThemePreviewViewHolder, caseId: Int) {
    if (caseId == 0) {
        val clockView = previewHolder.clockView
        val loader = styleHolder.fontLoader
        val request = themeItem.fontRequest
        // getOrThrow rethrows a failed load, so on failure nothing in the preview has been changed
        // yet.
        val remoteFont = loader.loadFont(request, true).getOrThrow()
        val typeface = remoteFont.typeface()
        val multiplier = (styleHolder.fontSet as FontManager).getMainFontScale() * remoteFont.size()
        clockView.typeface = typeface
        // The pixel size is the base size times the main font scale times the font's size, e.g.
        // 100 × 1.2 × 0.5 = 60 px.
        clockView.setTextSize(TypedValue.COMPLEX_UNIT_PX, previewHolder.largeClockTextSize * multiplier)
    } else {
        val loader = styleHolder.fontLoader
        val request = themeItem.labelFontRequest
        val remoteFont = loader.loadFont(request, false).getOrThrow()
        val fontScale = (styleHolder.fontSet as FontManager).getMainFontScale()
        val scaledHeight = fontScale * remoteFont.height()
        val lineHeight = fontScale * remoteFont.lineHeight()
        val holder = ThemeBundle(remoteFont.typeface(), scaledHeight)
        val sharedTypeface = remoteFont.typeface()
        applyTextStyle(previewHolder.dateView, holder)
        applyTextStyle(previewHolder.captionView, holder)
        previewHolder.tileViews.forEach { applyTextStyle(it.textView, holder) }
        val themeCarouselAdapter = previewHolder.scrollHelper
        themeCarouselAdapter.clockView.typeface = sharedTypeface
        // The scroll helper's large clock size takes the scaled line height, not a value derived
        // from the preview's clock size.
        themeCarouselAdapter.largeClockTextSize = lineHeight
        themeCarouselAdapter.refresh()
    }
}
