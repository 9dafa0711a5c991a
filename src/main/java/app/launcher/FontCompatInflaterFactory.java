/*
 * Creates views during an activity's inflation and retypes the text ones. The activity's delegate
 * factory is asked first, and the layout inflater itself creates the view only when the delegate
 * returns null. Any TextView produced gets a typeface and size scale from the font settings,
 * unless its layout attributes ask to keep its own. The font settings are loaded lazily on first
 * use. An inflater cloned for a foreign context is cached and reused until the context changes.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.text.FontManager;

public final class FontCompatInflaterFactory implements LayoutInflater.Factory2 {
    public final LayoutInflater.Factory2 delegate;
    public final LayoutInflater inflater;

    public final Object lazyFontSettings;
    /**
     * Holds the inflater cloned for the most recent context that differs from the inflater's own;
     * it stays null until first needed.
     */
    public LayoutInflater cachedInflater;
    public static final EmptyHolder Companion = new EmptyHolder();

    public FontCompatInflaterFactory(BaseActivity baseActivity) {
        this.delegate = (LayoutInflater.Factory2) baseActivity.getDelegate();
        this.inflater = baseActivity.getLayoutInflater();
        this.lazyFontSettings = LazyFactory.create(1, new ActivityLazyInit(baseActivity, 8));
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        // The two-argument form forwards with no parent view.
        return onCreateView((View) null, str, context, attributeSet);
    }

    @Override
    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        View viewTryCreateView;
        // A non-null view from the delegate is used as is; only null falls through to direct
        // creation.
        View viewOnCreateView = this.delegate.onCreateView(view, str, context, attributeSet);
        if (viewOnCreateView != null) {
            viewTryCreateView = viewOnCreateView;
        } else {
            try {
                // When atLeastQ is set, the createView overload that takes a context is used, so
                // no cloned inflater is needed.
                if (BuildVersions.atLeastQ) {
                    viewTryCreateView = this.inflater.createView(context, str, (String) null, attributeSet);
                } else if (Messages.isSameContext(context, this.inflater.getContext())) {
                    viewTryCreateView = this.inflater.createView(str, null, attributeSet);
                } else {
                    // Otherwise the view must come from an inflater bound to the same context,
                    // obtained by cloning once and reusing the clone while the context matches.
                    LayoutInflater cachedInflater = this.cachedInflater;
                    if (cachedInflater == null) {
                        cachedInflater = this.inflater.cloneInContext(context);
                        this.cachedInflater = cachedInflater;
                    } else if (!Messages.isSameContext(context, cachedInflater.getContext())) {
                        // The cached inflater belongs to another context; replace it.
                        cachedInflater = this.inflater.cloneInContext(context);
                        this.cachedInflater = cachedInflater;
                    }
                    viewTryCreateView = cachedInflater.createView(str, null, attributeSet);
                }
            } catch (ClassNotFoundException | InflateException unused) {
                // An unknown class name or a failed inflation yields null here instead of
                // throwing.
                viewTryCreateView = null;
            }
        }
        if (viewTryCreateView instanceof TextView) {
            TextView textView = (TextView) viewTryCreateView;
            int[] fontAttrs = FontAttrs.attrs;
            // Index 0 of FontAttrs.attrs is read as keep-typeface, 1 as bold and 2 as variant;
            // each defaults to false when absent.
            TypedArray typedArrayObtainStyledAttributes = textView.getContext().obtainStyledAttributes(attributeSet, fontAttrs, 0, 0);
            boolean keepTypeface;
            boolean bold;
            boolean variant;
            try {
                keepTypeface = typedArrayObtainStyledAttributes.getBoolean(0, false);
                bold = typedArrayObtainStyledAttributes.getBoolean(1, false);
                // A view whose current typeface is already bold counts as bold even without the
                // attribute.
                if (!bold) {
                    Typeface typeface = textView.getTypeface();
                    if (typeface != null && typeface.isBold()) {
                        bold = true;
                    }
                }
                variant = typedArrayObtainStyledAttributes.getBoolean(2, false);
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws.
                typedArrayObtainStyledAttributes.recycle();
            }
            if (!keepTypeface) {
                FontSet fontSet = ((FontManager) (Glyphs) ((LazyValue) lazyFontSettings).getValue()).fontSet;
                // The variant and bold flags pick a typeface and a size scale from the lazily
                // loaded font set.
                Theme themeResolve = fontSet.resolve(variant, bold);
                Typeface resolvedTypeface = themeResolve.typeface;
                float scale = themeResolve.scale;
                textView.setTypeface(resolvedTypeface, resolvedTypeface.getStyle());
                // Size is set in pixels (unit 0) and changed only when the factor differs from 1;
                // for example, 40px with scale 1.1 becomes 44px.
                if (scale != 1.0f) {
                    textView.setTextSize(0, textView.getTextSize() * scale);
                }
                // Bounds-based width and start-overhang shifting are enabled only when both the
                // version flag and the font set's useBounds are set.
                if (BuildVersions.atLeastVanillaIceCream && fontSet.useBounds) {
                    textView.setUseBoundsForWidth(true);
                    textView.setShiftDrawingOffsetForStartOverhang(true);
                }
            }
        }
        return viewTryCreateView;
    }
}
