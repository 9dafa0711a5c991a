package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * The app's own copy of androidx.core's WindowInsetsCompat, in the form its insets code uses
 * (public impl, wrap, insetInsets, Insets2 values). It hands on to the framework's WindowInsets:
 * impl is a PlatformInsets over them, or the empty InsetsImpl when there are none.
 */
public final class WindowInsetsCompat {
    public final InsetsImpl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = insets == null ? new InsetsImpl(this) : new PlatformInsets(this, insets);
    }

    /** The framework's insets as the app's copy (view, the one they were dispatched to, is not needed). */
    public static WindowInsetsCompat wrap(View view, WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    /** The framework's insets these stand for, or null when there are none. */
    public WindowInsets toWindowInsets() {
        return impl instanceof PlatformInsets ? ((PlatformInsets) impl).platformInsets : null;
    }

    public Insets2 getInsets(int typeMask) {
        return impl.getInsetsFor(typeMask);
    }

    /** insets with each side reduced by the given amount, never below zero. */
    public static Insets2 insetInsets(Insets2 insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets2.of(newLeft, newTop, newRight, newBottom);
    }

    /** The framework's type mask for the app's type bits (1 status bars ... 128 display cutout). */
    public static int platformType(int typeMask) {
        int result = 0;
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                default:
                    if (Build.VERSION.SDK_INT >= 34) {
                        result |= WindowInsets.Type.systemOverlays();
                    }
                    break;
            }
        }
        return result;
    }

    /** The index of a single type bit: 1 gives 0, 256 gives 8. */
    public static int indexOf(int type) {
        return Integer.numberOfTrailingZeros(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsCompat)) {
            return false;
        }
        return impl.equals(((WindowInsetsCompat) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
