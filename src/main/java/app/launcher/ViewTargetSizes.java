package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import coil3.size.Dimension;
import coil3.size.Size;
import coil3.size.SizeKt;

/** Reads the size an image view target loads at, as coil's ViewSizeResolver does with its padding subtracted. */
public final class ViewTargetSizes {
    private ViewTargetSizes() {
    }

    /** The view's size less its padding, or null while a side is still unknown (not laid out yet). */
    public static Size measure(ViewTargetSizeResolver resolver) {
        View view = resolver.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = dimension(params != null ? params.width : -1, view.getWidth(), view.getPaddingLeft() + view.getPaddingRight());
        if (width == UNKNOWN) {
            return null;
        }
        int height = dimension(params != null ? params.height : -1, view.getHeight(), view.getPaddingTop() + view.getPaddingBottom());
        if (height == UNKNOWN) {
            return null;
        }
        if (width == UNDEFINED && height == UNDEFINED) {
            return new Size(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);
        }
        if (width == UNDEFINED) {
            return SizeKt.Size(Dimension.Undefined.INSTANCE, height);
        }
        if (height == UNDEFINED) {
            return SizeKt.Size(width, Dimension.Undefined.INSTANCE);
        }
        return SizeKt.Size(width, height);
    }

    private static final int UNDEFINED = -1;
    private static final int UNKNOWN = -2;

    // WRAP_CONTENT leaves the side undefined; otherwise the layout size, then the drawn size, less padding.
    private static int dimension(int paramSize, int viewSize, int paddingSize) {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return UNDEFINED;
        }
        int insetParamSize = paramSize - paddingSize;
        if (insetParamSize > 0) {
            return insetParamSize;
        }
        int insetViewSize = viewSize - paddingSize;
        if (insetViewSize > 0) {
            return insetViewSize;
        }
        return UNKNOWN;
    }
}
