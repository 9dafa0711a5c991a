/*
 * Lays out and draws a vertical index strip at one side of a scrolling view, where each section is
 * a letter or an icon. Subclasses supply the sections, insets, view height, visibility and a
 * per-row horizontal offset. updateScrollRange sets the vertical span and thumbSize.
 * updateTextSize picks a text size that fits thumbSize and sets lineHeight. updateLayout then
 * derives the strip rectangle and the per-section spacing from both, so the three need to run in
 * that order before draw. Text widths are read from metrics, and updateTextSize clears that cache
 * whenever the size changes.
 */
package app.launcher;

import dralalio.launcher.niagarald.NiagaraLoader;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.HashMap;
import java.util.List;

public abstract class ScrollbarDrawer {
    public static final ScrollbarDrawerCompanion Companion = new ScrollbarDrawerCompanion();
    public final Context context;
    public float directionScale;
    public float iconPaddingX;
    public float iconPaddingY;
    public final boolean isRightToLeft;
    public float lineHeight;
    public float maxScrollOffset;
    public final Paint paint;
    public float scrollRange;
    public float scrollStart;
    public final float scrollbarWidth;
    public float sectionHeight;
    public float textBaseline;
    public final Resources resources;
    public RectF bounds;
    public final MetricsCache metrics;
    public float left;
    public float thumbSize;
    public float textScale;
    public float top;
    public float viewWidth;

    public ScrollbarDrawer(Context context) {
        this.context = context;
        Resources resources = context.getResources();
        this.resources = resources;
        Paint paint = new Paint();
        paint.setColor(ThemeAttrs.resolveColor(context, R.attr.onWallpaperColor, null, 6));
        paint.setAntiAlias(true);
        int i = ThemeAttrs.resolveColor(context, R.attr.shadowColorOnWallpaper, null, 6);
        // The shadow layer is added only when the resolved shadow colour has non-zero alpha; its
        // radius and vertical offset come from integer resources, with no horizontal offset.
        if (Color.alpha(i) > 0) {
            paint.setShadowLayer((float) resources.getInteger(R.integer.shadow_radius), 0.0f, (float) resources.getInteger(R.integer.shadow_dy), i);
        }
        this.paint = paint;
        this.metrics = new MetricsCache();
        this.scrollbarWidth = resources.getDimension(R.dimen.scrollbar_width);
        this.bounds = new RectF();
        this.textScale = 1.0f;
        this.isRightToLeft = ThemeAttrs.isRtl(context);
    }

    public abstract boolean onTouchEvent(MotionEvent motionEvent);

    public abstract List getSections();

    public abstract void onWidthChanged(int i);

    public abstract Insets2 getScrollMetrics();

    public abstract float getScrollOffset(float f);

    public abstract boolean isVisible();

    public abstract int getViewHeight();

    public final void updateTextSize() {
        float oldScale = this.textScale;
        float textSize = (float) this.resources.getDimensionPixelSize(R.dimen.scrollbar_text_size);
        float fallbackTextSize = (float) this.resources.getDimensionPixelSize(R.dimen.scrollbar_fallback_text_size);
        // The normal size is kept only when thumbSize can hold every section at it; for example,
        // 26 sections at 14 px with scale 1 need 364 px, so a 300 px thumb switches to the
        // fallback size.
        if (!(this.thumbSize >= ((float) getSections().size()) * textSize * oldScale)) {
            textSize = fallbackTextSize;
        }
        Paint paint = this.paint;
        float newTextSize = textSize * oldScale;
        // Only a real size change clears the cached widths and their total and recomputes
        // lineHeight, which is 1.2 times the new scaled text size.
        if (newTextSize != paint.getTextSize()) {
            paint.setTextSize(newTextSize);
            MetricsCache metricsCache = this.metrics;
            ((HashMap) metricsCache.map).clear();
            metricsCache.totalHeight = 0.0f;
            this.lineHeight = (1.2f * textSize) * oldScale;
        }
    }

    public final void updateScrollRange() {
        this.scrollStart = getScrollMetrics().top;
        float availableEnd = getViewHeight() - getScrollMetrics().bottom;
        // scrollRange is a bottom edge (view height minus the bottom inset), not a length; raising
        // it to scrollStart keeps the usable span from going negative.
        this.scrollRange = availableEnd < this.scrollStart ? this.scrollStart : availableEnd;
        float sectionCount = (float) getSections().size();
        // The preferred thumb height is scrollbar_max_section_size per section, bounded by half
        // and the whole of the span; for example, 20 sections at 12 px give 240 over a 400 px
        // span, while 40 sections (480) give 400.
        int preferredSize = CoordinateConverter.roundToInt(this.resources.getDimension(R.dimen.scrollbar_max_section_size) * sectionCount);
        int range = (int) (this.scrollRange - this.scrollStart);
        this.thumbSize = CoordinateConverter.clamp(preferredSize, range / 2, range);
    }

    public final void updateLayout() {
        // With no sections nothing is laid out, which also keeps the division by the section count
        // below from being by zero.
        if (!getSections().isEmpty()) {
            Insets2 sidePadding = getScrollMetrics();
            // In RTL the strip starts at the left inset; otherwise it ends at the right inset.
            // Either way it is scrollbarWidth wide and spans thumbSize down from top.
            float left2 = NiagaraLoader.isRtl() ? sidePadding.left : (this.viewWidth - sidePadding.right) - this.scrollbarWidth;
            float right = NiagaraLoader.isRtl() ? sidePadding.left + this.scrollbarWidth : this.viewWidth - sidePadding.right;
            this.bounds = new RectF(left2, this.top, right, this.top + this.thumbSize);
            this.left = this.bounds.left;
            this.sectionHeight = this.bounds.height() / ((float) getSections().size());
            // textBaseline becomes half of the space left in a section after one text line
            // (descent minus ascent), the top gap that centres text; the two paddings below centre
            // a lineHeight square the same way.
            this.textBaseline = this.sectionHeight - (this.paint.descent() - this.paint.ascent());
            this.textBaseline /= 2;
            this.iconPaddingY = (this.sectionHeight - this.lineHeight) / 2.0f;
            this.iconPaddingX = (this.scrollbarWidth - this.lineHeight) / 2.0f;
        }
    }

    /**
     * Finds a top for a thumbSize block. For example, with scrollStart 100, scrollRange 900,
     * thumbSize 400, index 0, view height 1000 and padding 50, the bottom limit is min(950, 900) =
     * 900 and the result is (100 + 900 − 400) / 2 = 300.
     */
    public final float computeSectionOffset(int index) {
        float bottomSafeArea = this.resources.getDimension(R.dimen.scrollbar_recommended_bottom_padding);
        float unboundedTop = this.scrollStart + (((float) index) * 1.1f);
        float unboundedBottom = getViewHeight() - bottomSafeArea;
        if (unboundedBottom > this.scrollRange) {
            unboundedBottom = this.scrollRange;
        }
        // When the block fits between the index-based top and the bottom limit, it is centred
        // between them.
        if (!(unboundedTop + this.thumbSize > unboundedBottom)) {
            return (unboundedTop + unboundedBottom - this.thumbSize) / 2;
        }
        float adjustedTop = unboundedBottom - this.thumbSize;
        if (adjustedTop < this.scrollStart) {
            adjustedTop = this.scrollStart;
        }
        // If it does not fit, the top that ends at the limit (never above scrollStart) is used
        // only when more space lies above it than below it in the span; otherwise the block is
        // centred in the whole span.
        if (adjustedTop - this.scrollStart > this.scrollRange - (adjustedTop + this.thumbSize)) {
            return adjustedTop;
        }
        return (this.scrollStart + this.scrollRange - this.thumbSize) / 2;
    }

    public final void draw(Canvas canvas) {
        // Nothing is drawn when hidden or empty. Row i occupies the band from bounds.top + i ×
        // sectionHeight, and getScrollOffset receives (i + 1) / count, such as 0.25, 0.5, 0.75 and
        // 1.0 for four rows, so each row can be shifted on its own.
        if (isVisible()) {
            int sectionCount = getSections().size();
            if (sectionCount != 0) {
                for (int i = 0; i < sectionCount; i++) {
                    float sectionFraction = ((float) (i + 1)) / ((float) sectionCount);
                    ComparableKey key = ((SectionKey) getSections().get(i)).key;
                    if (key instanceof CharKey) {
                        CharKey key2 = (CharKey) key;
                        MetricsCache metricsCache = this.metrics;
                        Float valueOf = (Float) ((HashMap) metricsCache.map).get(key2);
                        // A key missing from the cache counts as width 0.
                        float textWidth = valueOf != null ? valueOf.floatValue() : 0.0f;
                        float outlinePadding = (metricsCache.totalHeight - textWidth) / 2.0f;
                        float textStart = this.scrollbarWidth + outlinePadding;
                        float textPadding = ((this.scrollbarWidth - textWidth) / 2.0f) - textStart;
                        // With directionScale 1 the x reduces to left + (scrollbarWidth − width) /
                        // 2, centring the glyph in the strip; for example, strip 40, width 10 and
                        // total 20 give textStart 45 and padding −30, which leaves left + 15. With
                        // 0 the glyph is centred in a totalHeight-wide column one scrollbarWidth
                        // past left. Subtracting the negative ascent puts the glyph's top
                        // textBaseline below the band top.
                        canvas.drawText(key2.text, textPadding * this.directionScale + textStart + this.left - getScrollOffset(sectionFraction), ((((float) i) * this.sectionHeight) + this.bounds.top + this.textBaseline) - this.paint.ascent(), this.paint);
                    } else if (key instanceof TitledSizeItem) {
                        TitledSizeItem item = (TitledSizeItem) key;
                        // The tinted icon is rebuilt only when pinned differs from the current RTL
                        // flag, so the first draw and any change of direction resolve it again;
                        // type 0 gets a transparent ColorDrawable.
                        if (!StringUtils.areEqual((Object) item.pinned, (Object) Boolean.valueOf(this.isRightToLeft))) {
                            item.pinned = Boolean.valueOf(this.isRightToLeft);
                            int accentColor = ThemeAttrs.resolveColor(this.context, R.attr.onWallpaperColor, null, 6);
                            item.icon = item.type != 0 ? IconHelper.decorate(ArrowIcons.Companion, BitmapUtils.tintDrawable(this.context.getDrawable(item.type), accentColor), this.context) : new ColorDrawable(0);
                        }
                        // As with text, directionScale 1 puts the icon at left + iconPaddingX,
                        // centred in the strip, and 0 puts it one scrollbarWidth past left.
                        float offset = (this.iconPaddingX - this.scrollbarWidth) * this.directionScale + this.scrollbarWidth + this.left - getScrollOffset(sectionFraction);
                        float top2 = this.bounds.top;
                        float top3 = (((float) i) * this.sectionHeight) + top2 + this.iconPaddingY;
                        item.icon.setBounds((int) offset, (int) top3, (int) (offset + this.lineHeight), (int) (top3 + this.lineHeight));
                        item.icon.draw(canvas);
                    } else {
                        // Any other key type is rejected with SwitchCaseException, which carries
                        // the key's text.
                        throw new SwitchCaseException(key.toString());
                    }
                }
            }
        }
    }
}
