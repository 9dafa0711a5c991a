/*
 * Answers inset queries for one framework WindowInsets. From API 30 each query goes to the
 * platform with the mask translated. Below that, the mask is split into single-bit types, and each
 * type's insets are rebuilt from the legacy getters and then combined. Insets set through
 * setInsets take precedence per type on that older path, and getMaxInsets uses the stable insets
 * for types 1 and 2.
 */
package app.launcher;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Insets read from the framework's WindowInsets (androidx.core's WindowInsetsCompat Impl20 to
 * Impl30 in one): from API 30 by type, before that from the system window, stable, gesture and
 * cutout insets.
 */
public class PlatformInsets extends InsetsImpl {
    public final WindowInsets platformInsets;
    // Insets a builder set by type, read instead of the platform's below API 30.
    public Insets2[] overriddenInsets;

    public PlatformInsets(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public Insets2 getInsetsFor(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets2.of(platformInsets.getInsets(WindowInsetsCompat.platformType(typeMask)));
        }
        Insets2 result = Insets2.NONE;
        // Walks each single bit from 1 to 256, so a mask of 3 combines type 1 and type 2; bits
        // above 256 are never looked at.
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = Insets2.max(result, insetsForType(type));
            }
        }
        return result;
    }

    /** One type's insets below API 30. */
    public Insets2 insetsForType(int type) {
        // An override is used only when the array exists and holds an entry at that type's index;
        // otherwise the insets come from the platform.
        if (overriddenInsets != null && overriddenInsets[WindowInsetsCompat.indexOf(type)] != null) {
            return overriddenInsets[WindowInsetsCompat.indexOf(type)];
        }
        Insets2 system = getSystemInsets();
        switch (type) {
            case 1:
                return Insets2.of(0, system.top, 0, 0);
            case 2:
                return Insets2.of(system.left, 0, system.right, system.bottom);
            case 8: {
                // The keyboard shows as a system window bottom above the stable bottom.
                int stableBottom = platformInsets.getStableInsetBottom();
                // For example, a system bottom of 900 over a stable bottom of 48 yields a bottom
                // inset of 900, while equal bottoms of 48 yield NONE.
                return system.bottom > stableBottom ? Insets2.of(0, 0, 0, system.bottom) : Insets2.NONE;
            }
            case 16:
                // Below API 29 both gesture types fall back to the whole system window insets.
                return Build.VERSION.SDK_INT >= 29 ? Insets2.of(platformInsets.getSystemGestureInsets()) : system;
            case 32:
                return Build.VERSION.SDK_INT >= 29 ? Insets2.of(platformInsets.getMandatorySystemGestureInsets()) : system;
            case 64:
                return getTappableElementInsets();
            case 128: {
                // Before API 28, or when the window has no cutout, this type reports no insets.
                if (Build.VERSION.SDK_INT < 28) {
                    return Insets2.NONE;
                }
                DisplayCutout cutout = platformInsets.getDisplayCutout();
                return cutout == null ? Insets2.NONE : Insets2.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                        cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            default:
                return Insets2.NONE;
        }
    }

    @Override
    public Insets2 getMaxInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets2.of(platformInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.platformType(typeMask)));
        }
        // Any mask containing type 8 goes to the superclass as a whole, so its other bits are not
        // handled here.
        if ((typeMask & 8) != 0) {
            return super.getMaxInsets(typeMask);
        }
        // Below API 30 the stable insets are what the bars take while shown.
        Insets2 stable = Insets2.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(),
                platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        Insets2 result = Insets2.NONE;
        if ((typeMask & 1) != 0) {
            result = Insets2.max(result, Insets2.of(0, stable.top, 0, 0));
        }
        if ((typeMask & 2) != 0) {
            result = Insets2.max(result, Insets2.of(stable.left, 0, stable.right, stable.bottom));
        }
        // Starts at 4 because types 1 and 2 were answered from the stable insets above; the
        // remaining types use their current insets.
        for (int type = 4; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = Insets2.max(result, insetsForType(type));
            }
        }
        return result;
    }

    @Override
    public Insets2 getSystemInsets() {
        return Insets2.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public Insets2 getTappableElementInsets() {
        // Below API 29 the tappable insets are the same as the system window insets.
        return Build.VERSION.SDK_INT >= 29 ? Insets2.of(platformInsets.getTappableElementInsets()) : getSystemInsets();
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public void setInsets(Insets2[] insets) {
        // The array is kept as given and is read by insetsForType on each later query below API
        // 30.
        this.overriddenInsets = insets;
    }
}
