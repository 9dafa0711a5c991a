/*
 * Supplies default window-inset values behind a WindowInsetsCompat wrapper, plus a shared CONSUMED
 * instance that is built once for the running SDK level. Every query here returns empty insets, a
 * null cutout or false, and the setters do nothing. getInsetsIgnoringVisibility,
 * getCaptionBarInsets and getSafeInsets all route through getSystemInsets, so overriding that one
 * method changes all three. equals and hashCode are built from the same five overridable getters,
 * so instances with matching values compare equal and hash alike.
 */
package app.launcher;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsImpl {
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat impl;

    static {
        WindowInsetsCompat windowInsetsCompat;
        // Picks the builder by SDK level: 30 or higher, exactly 29, or otherwise the base builder,
        // so on SDK 28 the base builder is used.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            windowInsetsCompat = new WindowInsetsBuilder30().build();
        } else if (i >= 29) {
            windowInsetsCompat = new WindowInsetsBuilder().build();
        } else {
            windowInsetsCompat = new WindowInsetsBuilderBase().build();
        }
        // CONSUMED is reached by following getRoot, getImpl and getSource through each wrapper's
        // impl, and in this class all three return the wrapped value.
        CONSUMED = windowInsetsCompat.impl.getRoot().impl.getImpl().impl.getSource();
    }

    public InsetsImpl(WindowInsetsCompat windowInsetsCompat) {
        this.impl = windowInsetsCompat;
    }

    /**
     * Ignores the four amounts and always returns CONSUMED.
     */
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets2 getInsetsFor(int i) {
        return Insets2.NONE;
    }

    /** The insets of the given types (getInsetsFor); the insets animation code calls this one. */
    public final Insets2 getInsets(int typeMask) {
        return getInsetsFor(typeMask);
    }

    public Insets2 getInsetsIgnoringVisibility() {
        return getSystemInsets();
    }

    public Insets2 getMaxInsets(int i) {
        // Bit 8 is the IME type named in the message: a mask of 7 returns NONE, while 8 or 9
        // throws.
        if ((i & 8) == 0) {
            return Insets2.NONE;
        }
        throw new IllegalArgumentException("Unable to query the maximum insets for IME");
    }

    public Insets2 getCaptionBarInsets() {
        return getSystemInsets();
    }

    public WindowInsetsCompat getImpl() {
        return this.impl;
    }

    public WindowInsetsCompat getRoot() {
        return this.impl;
    }

    public WindowInsetsCompat getSource() {
        return this.impl;
    }

    public void setInsets(Insets2[] insets2Arr) {
    }

    public void applyInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public Insets2 getSafeInsets() {
        return getSystemInsets();
    }

    public Insets2 getSystemInsets() {
        return Insets2.NONE;
    }

    public Insets2 getTappableElementInsets() {
        return Insets2.NONE;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public void bindView(View view) {
    }

    public void setStableInsets(Insets2 insets) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl windowInsetsCompatImpl = (InsetsImpl) obj;
        // Only these five values are compared; safe, caption-bar and maximum insets play no part
        // in equality.
        return isVisible() == windowInsetsCompatImpl.isVisible() && isRound() == windowInsetsCompatImpl.isRound() && Objects.equals(getSystemInsets(), windowInsetsCompatImpl.getSystemInsets()) && Objects.equals(getTappableElementInsets(), windowInsetsCompatImpl.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), windowInsetsCompatImpl.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(Boolean.valueOf(isVisible()), Boolean.valueOf(isRound()), getSystemInsets(), getTappableElementInsets(), getDisplayCutout());
    }
}
