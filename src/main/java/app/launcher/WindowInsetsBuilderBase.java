package app.launcher;

import android.view.WindowInsets;

/**
 * androidx.core's WindowInsetsCompat.BuilderImpl in the app's copy: keeps the insets set by type
 * and hands them to the per-kind setters in applyInsets. Below API 29 the framework has no
 * builder, so only the system window insets can be replaced on the source insets.
 */
public class WindowInsetsBuilderBase {
    public final WindowInsetsCompat source;
    // Insets set by type, indexed by WindowInsetsCompat.indexOf; null until the first setInsets.
    public Insets2[] insets;
    public WindowInsets platformInsets;

    public WindowInsetsBuilderBase() {
        this(new WindowInsetsCompat((WindowInsets) null));
    }

    public WindowInsetsBuilderBase(WindowInsetsCompat source) {
        this.source = source;
        this.platformInsets = source.toWindowInsets();
    }

    public void setInsets(int typeMask, Insets2 value) {
        if (insets == null) {
            insets = new Insets2[9];
        }
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                insets[WindowInsetsCompat.indexOf(type)] = value;
            }
        }
    }

    /** Hands the insets set by type to the setters for system window, gesture and tappable insets. */
    public void applyInsets() {
        if (insets == null) {
            return;
        }
        Insets2 statusBars = insets[WindowInsetsCompat.indexOf(1)];
        Insets2 navigationBars = insets[WindowInsetsCompat.indexOf(2)];
        if (navigationBars == null) {
            navigationBars = source.getInsets(2);
        }
        if (statusBars == null) {
            statusBars = source.getInsets(1);
        }
        setSystemWindowInsets(Insets2.max(statusBars, navigationBars));
        Insets2 gestures = insets[WindowInsetsCompat.indexOf(16)];
        if (gestures != null) {
            setSystemGestureInsets(gestures);
        }
        Insets2 mandatoryGestures = insets[WindowInsetsCompat.indexOf(32)];
        if (mandatoryGestures != null) {
            setMandatorySystemGestureInsets(mandatoryGestures);
        }
        Insets2 tappable = insets[WindowInsetsCompat.indexOf(64)];
        if (tappable != null) {
            setTappableElementInsets(tappable);
        }
    }

    public void setSystemWindowInsets(Insets2 value) {
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(value.left, value.top, value.right, value.bottom);
        }
    }

    // Below API 29 the framework cannot set these kinds: the values are dropped, as androidx's are.
    public void setSystemGestureInsets(Insets2 value) {
    }

    public void setMandatorySystemGestureInsets(Insets2 value) {
    }

    public void setTappableElementInsets(Insets2 value) {
    }

    public void setStableInsets(Insets2 value) {
    }

    public WindowInsetsCompat build() {
        applyInsets();
        WindowInsetsCompat built = new WindowInsetsCompat(platformInsets);
        built.impl.setInsets(this.insets);
        return built;
    }
}
