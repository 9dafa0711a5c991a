/*
 * Draws one icon tile through the canvas held by a CanvasRenderer scope, in three layers. First a
 * random region of the layer's overlay bitmap is drawn with the palette fill colour. Then the
 * canvas is saved and translated so that both the tinted resource glyph and the drawable sit
 * centred. The MarbleIconLayer is shared state: it supplies the context and overlay, and caches a
 * ShadowBuilder keyed by tile size so that tiles of the same size reuse one builder. draw always
 * returns Unit.INSTANCE.
 */
package app.launcher;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * Draws a tile of {@code size}: a region picked from the cache's overlay bitmap, then the glyph
 * {@code resId} tinted at half opacity and {@code drawable} rendered through the cache's
 * {@link ShadowBuilder}, both centred at 62% of the tile size.
 */
public final class IconDrawRenderer implements DrawOperation {
    public final Random random;
    public final MarbleIconLayer renderState;
    public final int size;
    public final ColorPalette tint;
    public final int resId;
    public final Drawable drawable;

    public IconDrawRenderer(Random random, MarbleIconLayer renderState, int size, ColorPalette tint, int resId, Drawable drawable) {
        this.random = random;
        this.renderState = renderState;
        this.size = size;
        this.tint = tint;
        this.resId = resId;
        this.drawable = drawable;
    }

    @Override
    public final Object draw(Object canvasScope) {
        MarbleIconLayer state = renderState;
        Bitmap overlay = state.overlayTexture;
        CanvasRenderer scope = (CanvasRenderer) canvasScope;
        // The same Random instance feeds both pickRegion and drawInRegion, so each tile's result
        // depends on the order of draws taken from it.
        Rect dst = CanvasRenderer.pickRegion(this.random, overlay, 4, 4, false);
        CanvasRenderer.drawInRegion(scope, this.random, true, new ShowPromptAction(this.tint.fill, 1, overlay, dst));
        // Worked example: size 100 gives iconSize round(62.0) = 62 and offset (100 - 62) / 2 =
        // 19.0, so the icon spans 19..81 on both axes.
        int iconSize = kotlin.math.MathKt.roundToInt(((float) this.size) * 0.62f);
        float offset = ((float) (this.size - iconSize)) / 2.0f;

        Canvas canvas = scope.canvas;
        // The save count is kept so the finally block undoes the translation even if loading,
        // tinting or rendering throws.
        int save = canvas.save();
        canvas.translate(offset, offset);
        try {
            Drawable fallback = this.renderState.context.getDrawable(this.resId);
            // tint color at half opacity, alpha clamped to 0..255
            int alpha = 255;
            // 255 * 0.5f is 127.5, which the int cast truncates to 127, so the glyph gets alpha
            // 0x7F.
            int scaledAlpha = (int) (255 * 0.5f);
            if (scaledAlpha < 0) {
                alpha = 0;
            } else if (scaledAlpha <= 255) {
                alpha = scaledAlpha;
            }
            // The mask keeps only the RGB of the stroke colour and replaces its alpha. For
            // example, stroke 0xFF336699 becomes 0x7F336699.
            DatabaseFactory.applyTint(fallback, this.tint.stroke & 0xffffff | alpha << 24);
            fallback.setBounds(new Rect(0, 0, iconSize, iconSize));
            fallback.draw(canvas);
            int n = this.size;
            // lastPaletteIndex holds the size the cached ShadowBuilder was built for. The builder
            // is rebuilt only when the size changes.
            if (this.renderState.lastPaletteIndex != n) {
                this.renderState.shadowBuilder = new ShadowBuilder(n, 4);
                this.renderState.lastPaletteIndex = n;
            }
            ShadowBuilder shadowBuilder = this.renderState.shadowBuilder;
            if (shadowBuilder == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The drawable is rasterised at iconSize and drawn in the same translated space as the
            // glyph, so both layers overlap exactly.
            shadowBuilder.render(DatabaseFactory.toBitmap(this.drawable, iconSize, 2), canvas, 255, 0, this.tint.stroke);
            return Unit.INSTANCE;
        } finally {
            // Restoring to the saved count drops the translate, leaving the caller's canvas as it
            // was before the glyph drawing.
            canvas.restoreToCount(save);
        }
    }
}
