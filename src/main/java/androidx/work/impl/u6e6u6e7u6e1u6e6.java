/*
 * Static accessors that cast an untyped argument to a known type and read one value: an Activity's
 * window, or a ThemeViewModel's loadedData field.
 */
package androidx.work.impl;

import android.app.Activity;
import android.view.Window;
import app.launcher.PaletteState;
import app.launcher.ThemeViewModel;

public class u6e6u6e7u6e1u6e6 {
    public static Window _ۣ۟ۨۨۢ(Object activity) {
        return ((Activity) activity).getWindow();
    }

    /** The current screen's background-tint flag (ThemeViewModel.onStateChanged's updatable value). */
    public static PaletteState _ۣ۟ۢۢۧ(Object viewModel) {
        return ((ThemeViewModel) viewModel).loadedData;
    }
}
