package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The enable/disable button of the home widget option dialogs (WidgetOptionsAction): flips the
 * dialog's setting, kind 2 two-column widgets on large screens (on by default), 1 swap clock with
 * widget, any other kind fill-screen widget stack (both off by default). The button label is read
 * with the same defaults, so a missing key flips to the opposite of what the dialog showed.
 */
public final class WidgetToggleAction implements DialogAction {
    public final SharedPreferences preferences;
    public final int kind;

    public WidgetToggleAction(SharedPreferences preferences, Continuation completion, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 2: {
                String key = "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN";
                Analytics.putBoolean(preferences, key, !preferences.getBoolean(key, true));
                break;
            }
            case 1: {
                String key = "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET";
                Analytics.putBoolean(preferences, key, !preferences.getBoolean(key, false));
                break;
            }
            default: {
                String key = "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN";
                Analytics.putBoolean(preferences, key, !preferences.getBoolean(key, false));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
