/*
 * A scrollbar handle view that draws the current section, either as centred text or as a tinted
 * icon. The section is set through setCurrentSection, which also controls visibility and starts a
 * 0→1 press animation. The text paint takes its typeface and scale from the theme, which is
 * resolved through Koin when the view is built. onDraw reads currentSection and tintColor, and it
 * caches each icon's tint on the item so the drawable is rebuilt only when the colour changes.
 */
package dralalio.launcher.scrollbar;

import org.koin.core.context.GlobalContext;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.KoinComponent;
import org.koin.core.Koin;
import app.launcher.CharKey;
import kotlin.jvm.internal.Reflection;
import app.launcher.WindowInsetsListeners;
import app.launcher.Glyphs;
import app.launcher.UpdateListenerAdapter;
import app.launcher.BitmapUtils;
import org.koin.core.scope.Scope;
import app.launcher.Theme;
import app.launcher.FontSet;
import app.launcher.TitledSizeItem;
import app.launcher.ComparableKey;

import dralalio.launcher.R;
import dralalio.launcher.text.FontManager;

public final class ScrollbarHandle
  extends View
  implements KoinComponent {
    public static final int DEFAULT_VALUE = 0;

    public final Rect textBounds = new Rect();
    public final Paint textPaint;
    public final ValueAnimator animator;
    public final float iconSize;
    /**
     * A null value means nothing is drawn and the handle is hidden.
     */
    public ComparableKey currentSection;
    /**
     * Changing this value makes the next draw rebuild an icon whose cached lastTint differs.
     */
    public int tintColor;
    public float handleX;

    public ScrollbarHandle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        Paint p = new Paint();
        // Glyphs comes from the root Koin scope and is then cast to FontManager, so any other
        // implementation would throw.
        Glyphs fonts = (Glyphs) getKoin().getScopeRegistry().getRootScope()
          .get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null);
        p.setAntiAlias(true);
        FontSet fontSet = ((FontManager) fonts).fontSet;
        Theme theme = fontSet.theme;
        p.setTypeface(theme.typeface);
        // The dimension is scaled by the theme, so 20px × 1.5 gives 30px text.
        p.setTextSize(getResources().getDimension(R.dimen.scrollbar_handle_text_size) * theme.textScale);
        p.setTextAlign(Paint.Align.LEFT);
        textPaint = p;

        animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});

        setBackgroundResource(R.drawable.circle_dark_white);
        // Visibility 4 is View.INVISIBLE: the view keeps its layout space but stays hidden until a
        // section is set.
        setVisibility(4);

        Resources resources = context.getResources();
        iconSize = resources.getDimension(R.dimen.scrollbar_handle_icon_size);
        animator.setDuration(resources.getInteger(R.integer.scrollbar_animation_time_press));
        animator.addUpdateListener(new UpdateListenerAdapter(5, this));
        WindowInsetsListeners.applyElevation(this,
          resources.getDimension(R.dimen.scrollbar_handle_elevation));
    }


    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }



    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        ComparableKey comparableKey = currentSection;
        if (comparableKey == null) {
            return;
        }


        if (comparableKey instanceof CharKey) {
            String s = ((CharKey) comparableKey).text;
            Rect rect2 = textBounds;
            // The one Rect is reused. The clip width and height are copied into i and j before
            // getTextBounds overwrites it.
            canvas.getClipBounds(rect2);

            int i = rect2.width();
            int j = rect2.height();

            int k = s.length();
            Paint paint = textPaint;
            paint.getTextBounds(s, 0, k, rect2);

            // For a clip width of 100 and text bounds of width 20 with left 2, x = 50 − 10 − 2 =
            // 38. y centres the glyph box vertically in the same way.
            canvas.drawText(s, i / 2.0f - rect2.width() / 2.0f - rect2.left,
              rect2.height() / 2.0f + j / 2.0f - rect2.bottom, paint);

        }
        else if (comparableKey instanceof TitledSizeItem) {
            TitledSizeItem titledSizeItem = (TitledSizeItem) comparableKey;
            Context context = getContext();
            int i = tintColor;
            Integer integer = titledSizeItem.lastTint;
            // The drawable is rebuilt only on first use or after the tint changes. Type 0 gives a
            // transparent ColorDrawable instead of a resource.
            if (integer == null || integer.intValue() != i) {
                titledSizeItem.lastTint = Integer.valueOf(i);
                int j = titledSizeItem.type;
                titledSizeItem.icon = (j != 0) ? app.launcher.DatabaseFactory.tint(


                        context.getDrawable(j), i) :

                  new ColorDrawable(0);
            }

            Drawable drawable =
              titledSizeItem.icon;
            float f1 = getWidth();
            float f2 = iconSize;

            // The icon is centred and then moved 1px left: a width of 48 and an icon of 24 give
            // 11.
            handleX = ((f1 - f2) / 2.0f) - 1;
            float f3 = ((getHeight() - f2) / 2.0f);

            drawable.setBounds((int) handleX, (int) f3, (int) (handleX +
                    f2),
              (int) (f3 + f2));
            drawable.draw(canvas);
            return;
        }
    }

    /**
     * A change to null hides the handle. A change from null shows it and starts the animator. A
     * change between two non-null sections only swaps them. The check is by reference, and
     * invalidate runs even when nothing changed.
     */
    public final void setCurrentSection(ComparableKey comparableKey) {
        ComparableKey comparableKey2 = currentSection;

        if (comparableKey2 != comparableKey) {
            if (comparableKey == null) {
                setVisibility(4);
            }
            else if (comparableKey2 == null) {
                setVisibility(0);
                animator.start();
            }
            currentSection = comparableKey;
        }

        invalidate();
    }

    @Override
    public Koin getKoin() {
        // Koin is taken from the global context, not from a scope tied to this view.
        return GlobalContext.INSTANCE.get();
    }

}
