/*
 * Fades the top and bottom bands of its children's drawing with alpha masks, then paints an
 * optional ScrollbarDrawer over the result. The mask rects and shaders are cached and rebuilt only
 * when needed: setPadding and onSizeChanged set bits in dirtyFlags, and dispatchDraw clears each
 * bit as it rebuilds that band. While scrollbarEnabled is true, touches go to the attached drawer
 * first, and the view redraws when the drawer consumes one.
 */
package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.launcher.ScrollbarDefaults;
import app.launcher.ScrollbarDrawer;

import dralalio.launcher.ui.RubberBandLayout;

public final class ScrollbarView extends RubberBandLayout {
    public static final ScrollbarDefaults Companion = new ScrollbarDefaults();
    /**
     * These are ARGB stops for the top mask: transparent, alpha 0x50, then opaque black. Under
     * DST_IN only the alpha matters, so the children vanish at the top edge and reach full
     * strength at the end of the band.
     */
    public static final int[] verticalGradientColors = {0, 1342177280, -16777216};
    public static final float[] verticalGradientPositions = {0.0f, 0.66f, 1.0f};
    /**
     * The bottom mask runs the stops in reverse, so the children stay fully visible at the top of
     * the band and are hidden at its bottom edge.
     */
    public static final int[] horizontalGradientColors = {-16777216, 1342177280, 0};
    public static final float[] horizontalGradientPositions = {0.0f, 0.33f, 1.0f};

    public ScrollbarDrawer scrollbar;

    public boolean scrollbarEnabled;
    public boolean showHorizontalThumb;
    public boolean showVerticalThumb;

    /**
     * Bit 1 marks the top mask (the verticalThumb fields) as stale and bit 2 marks the bottom mask
     * (the horizontalThumb fields); dispatchDraw rebuilds and clears each bit that is set.
     */
    public int dirtyFlags;

    public final Paint horizontalThumbPaint;
    public final Rect horizontalThumbRect;
    public int horizontalThumbLength;

    public final Paint verticalThumbPaint;
    public final Rect verticalThumbRect;
    public int verticalThumbLength;

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        scrollbarEnabled = true;
        showVerticalThumb = true;
        showHorizontalThumb = true;

        verticalThumbPaint = new Paint(1);
        horizontalThumbPaint = new Paint(1);

        verticalThumbRect = new Rect();
        horizontalThumbRect = new Rect();

        int i = 0;
        setWillNotDraw(false);

        // Both lengths are still 0 here, so neither bit is set and dirtyFlags stays 0.
        if (showVerticalThumb && this.verticalThumbLength > 0) {
            i = 1;
        }
        dirtyFlags |= i;

        i = 0;
        if (showHorizontalThumb && this.horizontalThumbLength > 0) {
            i = 2;
        }
        dirtyFlags |= i;
        // One DST_IN mode serves both paints: drawn over the children, each paint keeps the
        // destination pixels scaled by its gradient's alpha.
        PorterDuffXfermode dstIn = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        verticalThumbPaint.setXfermode(dstIn);
        horizontalThumbPaint.setXfermode(dstIn);
    }

    public final ScrollbarDrawer getScrollbar() {
        return this.scrollbar;
    }

    public final void setScrollbarEnabled(boolean enabled) {
        this.scrollbarEnabled = enabled;
    }

    public final void setScrollbar(ScrollbarDrawer scrollbar) {
        this.scrollbar = scrollbar;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        int i = 0;
        // The top band starts at the top padding and the bottom band ends above the bottom
        // padding, so each change marks only its own band.
        if (getPaddingTop() != top) {
            i = 1;
        }
        this.dirtyFlags |= i;
        if (getPaddingBottom() != bottom) {
            i = 2;
        } else {
            i = 0;
        }
        this.dirtyFlags |= i;
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ScrollbarDrawer scrollbarDrawer = this.scrollbar;
        if (scrollbarDrawer != null) {
            scrollbarDrawer.onWidthChanged(w);
        }
        // The mask rects span the width, so a width change rebuilds both masks.
        if (w != oldw) {
            this.dirtyFlags |= 3;
        }
        // The gradients depend on height and padding, so a height change rebuilds them too.
        if (h != oldh) {
            this.dirtyFlags |= 3;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.scrollbarEnabled) {
            ScrollbarDrawer scrollbarDrawer = this.scrollbar;
            if (scrollbarDrawer != null && scrollbarDrawer.onTouchEvent(event)) {
                // A consumed event triggers invalidate so the drawer's new state gets painted;
                // otherwise the layout handles the touch.
                invalidate();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        ScrollbarDrawer scrollbarDrawer = this.scrollbar;
        if (scrollbarDrawer != null) {
            // This is drawn after super.draw, which runs dispatchDraw, so the scrollbar sits above
            // the children and outside the faded layer.
            scrollbarDrawer.draw(canvas);
        }
    }

    // Fades the top and bottom edges of the children by masking them with DST_IN gradients.
    @Override
    public final void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        boolean fadeEnabled = true;
        if (!(this.showVerticalThumb || this.showHorizontalThumb)) {
            fadeEnabled = false;
        }
        // Masking is skipped when the view is not VISIBLE (0), has no area, or has both bands
        // turned off.
        if (getVisibility() != 0 || width == 0 || height == 0 || !fadeEnabled) {
            super.dispatchDraw(canvas);
            return;
        }

        Canvas draw = canvas;
        if ((dirtyFlags & 1) == 1) {
            dirtyFlags &= -2;
            int contentHeight = ((getHeight() - getPaddingTop()) - getPaddingBottom());
            // The band is clamped to the content height: with height 1000 and padding 20 and 30,
            // the content is 950 high, so a length of 100 gives a rect from y 20 to 120.
            contentHeight = verticalThumbLength > contentHeight? contentHeight: verticalThumbLength;
            verticalThumbRect.set(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getPaddingTop() + contentHeight);
            verticalThumbPaint.setShader(new LinearGradient(getPaddingLeft(),
                    getPaddingTop(), getPaddingLeft(), getPaddingTop() + contentHeight,
                    verticalGradientColors, verticalGradientPositions, Shader.TileMode.CLAMP));
        }
        if ((dirtyFlags & 2) == 2) {
            dirtyFlags &= -3;
            int contentHeight = ((getHeight() - getPaddingTop()) - getPaddingBottom());
            int fadeLength = horizontalThumbLength > contentHeight? contentHeight: horizontalThumbLength;
            // The bottom band ends at the content bottom: with content 950, top padding 20 and
            // length 100, fadeTop is 870 and the rect spans 870 to 970.
            int fadeTop = getPaddingTop() + contentHeight - fadeLength;
            horizontalThumbRect.set(getPaddingLeft(), fadeTop,
                    getWidth() - getPaddingRight(), fadeTop + fadeLength);
            horizontalThumbPaint.setShader(new LinearGradient(getPaddingLeft(),
                    fadeTop, getPaddingLeft(), fadeTop + fadeLength,
                    horizontalGradientColors, horizontalGradientPositions, Shader.TileMode.CLAMP));
        }
        // The offscreen layer holds only the children, so DST_IN masks their pixels rather than
        // whatever was drawn beneath the view; restoreToCount composites the layer back.
        int count = draw.saveLayer(0.0f, 0.0f, (float) width, (float) height, null);
        super.dispatchDraw(draw);
        if (showVerticalThumb && verticalThumbLength > 0) {
            draw.drawRect(verticalThumbRect, verticalThumbPaint);
        }
        if (showHorizontalThumb && horizontalThumbLength > 0) {
            draw.drawRect(horizontalThumbRect, horizontalThumbPaint);
        }
        draw.restoreToCount(count);
    }
}
