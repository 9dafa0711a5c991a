package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The icon of a font sheet entry (FontImporter.addSelectable): the icon loader (size, context,
 * continuation) a sheet tile calls, giving a sample of the entry's typeface ("Aa" drawn in it, at
 * its own scale) so each font can be told apart before it is chosen. {@code id} is the entry's id
 * in the sheet, taken from the sheet's id counter as ActionDialog.createItem does for resource
 * icons.
 */
public final class ActionSuspendLambda extends SuspendLambda implements DialogAction {
    public final int id;
    public final Theme theme;
    public Context context;

    public ActionSuspendLambda(int id, Theme theme, Continuation completion) {
        super(3, completion);
        this.id = id;
        this.theme = theme;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new TypefaceSample(context, theme);
    }

    @Override
    public final Object invoke(Object size, Object context, Object completion) {
        ActionSuspendLambda lambda = (ActionSuspendLambda) create(context, (Continuation) completion);
        lambda.context = (Context) context;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionSuspendLambda(id, theme, completion);
    }

    /** "Aa" in the typeface, centred in the bounds and tinted like the sheet's text. */
    static final class TypefaceSample extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float scale;

        TypefaceSample(Context context, Theme theme) {
            paint.setTypeface(theme.typeface);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(ThemeAttrs.resolveColor(context, android.R.attr.textColorPrimary));
            this.scale = theme.scale;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setTextSize(bounds.height() * 0.6f * scale);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText("Aa", bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
