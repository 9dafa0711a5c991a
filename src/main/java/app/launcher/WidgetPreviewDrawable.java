/*
 * Draws a widget preview: a rounded rectangle in the theme's secondary background color, shaped
 * like the provider's minimum width and height and fitted into the drawable's bounds, with the
 * icon centered on top. Each bounds change reruns updateBounds, and draw paints only what that
 * last run computed.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class WidgetPreviewDrawable extends Drawable {
    public static final WidgetPreviewDrawableCompanion Companion = new WidgetPreviewDrawableCompanion();
    public RectF backgroundRect;
    public final BitmapIconDrawable icon;
    public final AppWidgetProviderInfo providerInfo;
    public final float cornerRadius;
    public final float iconSize;
    public final Paint backgroundPaint;

    public WidgetPreviewDrawable(Context context, BitmapIconDrawable icon, AppWidgetProviderInfo providerInfo) {
        this.icon = icon;
        this.providerInfo = providerInfo;
        this.cornerRadius = DimensionUtils.getDimension(context, R.dimen.corner_radius_default);
        this.iconSize = context.getResources().getDimension(R.dimen.medium_icon_size);
        Paint paint = new Paint(3);
        paint.setColor(ThemeAttrs.resolveColor(context, R.attr.backgroundColorSecondary, null, 6));
        this.backgroundPaint = paint;
        // Copies this drawable's visibility, state and level onto the icon, then computes bounds
        // once so backgroundRect is set before any draw call.
        icon.setVisible(isVisible(), true);
        icon.setState(getState());
        icon.setLevel(getLevel());
        updateBounds(getBounds());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        this.icon.draw(canvas);
    }

    @Override
    public int getAlpha() {
        // Alpha is fixed at 255; setAlpha and setColorFilter below throw
        // UnsupportedOperationException instead of changing it.
        return 255;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        updateBounds(rect);
    }

    @Override
    public void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    public final void updateBounds(Rect rect) {
        // Example: with bounds of 200 by 100 and a 40 by 40 widget, the aspect ratio is kept and
        // ScaleToFit.CENTER yields a 100 by 100 square from x 50 to 150.
        RectF rectF = new RectF(0.0F, 0.0F, this.providerInfo.minWidth, this.providerInfo.minHeight);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(rectF, new RectF(rect), Matrix.ScaleToFit.CENTER);
        matrix.mapRect(rectF);
        this.backgroundRect = rectF;
        float centerX = rect.exactCenterX();
        float centerY = rect.exactCenterY();
        // the icon may take at most about 79% of the preview's shorter side
        float maxIconSize = Math.min(rectF.width(), rectF.height()) * 0.7878788F;
        // The icon keeps its dimension size unless it exceeds the cap; in the example the cap is
        // 100 times 0.7878788, about 78.8, so a 48 icon gives halfSize 24 and bounds 76, 26, 124,
        // 74 around center 100, 50, with the int casts dropping any fractions.
        float halfSize = (!(this.iconSize > maxIconSize) ? this.iconSize : maxIconSize) / 2.0F;
        this.icon.setBounds(new Rect((int) (centerX - halfSize), (int) (centerY - halfSize), (int) (centerX + halfSize),
                (int) (centerY + halfSize)));
    }
}
