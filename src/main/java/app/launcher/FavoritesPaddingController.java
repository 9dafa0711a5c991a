/*
 * Keeps the favorites top padding, in pixels, inside a range set by which header rows are shown
 * and by the screen height and insets. The constructor reads five display flags from preferences,
 * and onSharedPreferenceChanged refreshes them. Each flag change recomputes the padding through
 * computeTopPadding and applies it with setFavoritesTopPadding. That method stores the padding as
 * a ratio to resolveTopPadding and runs an action over itemList. screenHeight and both insets must
 * be set before computeTopPadding can give a useful upper bound.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.List;

/**
 * Keeps the favorites top padding in line with the clock, calendar, battery, weather and widget settings.
 */
public final class FavoritesPaddingController implements SharedPreferences.OnSharedPreferenceChangeListener, DeviceProfile, Network2 {
    public static final PaddingCalculator Companion = new PaddingCalculator();
    public final Context context;
    public final SharedPreferences preferences;
    public final MarkerType config;
    public final ItemList itemList;
    public final Lazy lazyValue;
    public float density;
    /**
     * Starts at 0. computeTopPadding's upper bound then falls below the minimum, so that minimum
     * becomes the upper bound too.
     */
    public int screenHeight;
    public Insets2 primaryInsets;
    public Insets2 secondaryInsets;
    public android.view.WindowInsets insets;
    public boolean showClock;
    public boolean showCalendar;
    public boolean showBattery;
    public boolean weatherEnabled;
    public boolean swapClockWithWidget;
    public final EventQueue eventQueue;
    public int extraPadding;
    public int bottomPadding;
    public int topPadding;
    public int gridPadding;
    public int storedPadding;
    // Grid metrics HomeActivity.updateLayoutMetrics sets before the items are placed.
    public int toolbarMargin;
    public int toolbarHeight;
    // The value AudioStringDecoder.analyticsOf reads; nothing sets it.
    public int analytics;
    // Follows the keyboard's slide between the insets dispatches (HomeActivity sets it on its root).
    public final KeyboardInsetsCallback insetsAnimationCallback = new KeyboardInsetsCallback(this);

    public FavoritesPaddingController(Context context, SharedPreferences preferences,
            MarkerType config, Lazy homeLayoutConfigLazyValue) {
        this.context = context;
        this.preferences = preferences;
        this.config = config;
        this.lazyValue = homeLayoutConfigLazyValue;
        this.itemList = new ItemList();
        this.density = context.getResources().getDisplayMetrics().density;
        // Both stay NONE until replaced; computeTopPadding reads their top values and the primary
        // bottom value.
        this.secondaryInsets = this.primaryInsets = Insets2.NONE;
        this.showClock = preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
        this.showCalendar = preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
        this.showBattery = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
        this.weatherEnabled = preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
        this.swapClockWithWidget = preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
        this.eventQueue = new EventQueue(5);
        // The flags are read before registering, so each later edit reaches
        // onSharedPreferenceChanged with the fields already filled.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // With a null key there is no setting to match, so the flags and padding are left as they
        // are.
        if (key == null) {
            return;
        }
        switch (key) {
            case "dralalio.launcher.key.SHOW_CLOCK":
                this.showClock = sharedPreferences.getBoolean(key, true);
                // The current padding is clamped again under the minimum that follows from the new
                // flag set.
                setFavoritesTopPadding(computeTopPadding(this.topPadding));
                break;
            case "dralalio.launcher.key.SHOW_CALENDAR":
                this.showCalendar = sharedPreferences.getBoolean(key, true);
                setFavoritesTopPadding(computeTopPadding(this.topPadding));
                break;
            case "dralalio.launcher.key.SHOW_BATTERY":
                this.showBattery = sharedPreferences.getBoolean(key, false);
                setFavoritesTopPadding(computeTopPadding(this.topPadding));
                break;
            case "dralalio.launcher.key.WEATHER_ENABLED":
                this.weatherEnabled = sharedPreferences.getBoolean(key, false);
                setFavoritesTopPadding(computeTopPadding(this.topPadding));
                break;
            case "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET":
                this.swapClockWithWidget = sharedPreferences.getBoolean(key, false);
                // Turning the swap on subtracts the height computed for the partition items from
                // the current padding before clamping. Turning it off drops the current value and
                // falls back to resolveTopPadding.
                if (this.swapClockWithWidget) {
                    List wallpaperLogList = ((FeedManager) this.config).partition.items;
                    HomeLayoutConfig layoutConfig = (HomeLayoutConfig) this.lazyValue.getValue();
                    PaddingResult paddingResult = PaddingResultFactory.computeSize(layoutConfig, wallpaperLogList, EmptyLists.INSTANCE);
                    // With no result, nothing is subtracted.
                    int extra = paddingResult != null ? paddingResult.height : 0;
                    setFavoritesTopPadding(computeTopPadding(this.topPadding - extra));
                } else {
                    setFavoritesTopPadding(resolveTopPadding());
                }
                break;
        }
    }

    public final int computeTopPadding(int requestedFavoritesTopPadding) {
        int i;
        boolean showBatteryOrWeather = this.showCalendar || this.showBattery || this.weatherEnabled;
        // Swap on, or no row at all, gives the smallest minimum. Clock plus at least one of
        // calendar, battery or weather gives the default minimum. Exactly one of those kinds gives
        // the single-row minimum.
        if (this.swapClockWithWidget || (!this.showClock && !showBatteryOrWeather)) {
            i = R.dimen.favorites_top_padding_min;
        } else if (this.showClock && showBatteryOrWeather) {
            i = R.dimen.favorites_top_padding_min_default;
        } else {
            i = R.dimen.favorites_top_padding_min_single_row;
        }
        Context context = this.context;
        int minRequiredTop = DimensionUtils.toPixels(context, i);
        int statusBarTop = Math.max(this.primaryInsets.top, this.secondaryInsets.top);
        // Upper bound is the screen height less the larger top inset and the primary bottom inset.
        // For example, 2000 - max(80, 60) - 120 = 1800.
        int screenBottomPadding = this.screenHeight - statusBarTop - this.primaryInsets.bottom;
        // This keeps the upper bound from being below the lower one, for example while
        // screenHeight is still 0.
        if (screenBottomPadding < minRequiredTop) {
            screenBottomPadding = minRequiredTop;
        }
        return CoordinateConverter.clamp(requestedFavoritesTopPadding, minRequiredTop, screenBottomPadding);
    }

    /**
     * Bounds storedPadding by two pixel dimensions. A stored 0 gives the default minimum. If the
     * maximum is below that minimum, the maximum wins because it is checked last.
     */
    public final int resolveTopPadding() {
        int requested = this.storedPadding;
        Context context = this.context;
        int clampedLower = DimensionUtils.toPixels(context, R.dimen.favorites_top_padding_min_default);
        if (requested < clampedLower) {
            requested = clampedLower;
        }
        int clampedUpper = DimensionUtils.toPixels(context, R.dimen.home_screen_top_padding_max);
        return requested > clampedUpper ? clampedUpper : requested;
    }

    public final void setFavoritesTopPadding(int topPadding) {
        this.topPadding = topPadding;
        // The padding is saved relative to the resolved maximum.
        float percentage = ((float) topPadding) / resolveTopPadding();
        SharedPreferences.Editor editor = this.preferences.edit();
        // With a padding of 300 and a resolved value of 600, 0.5 is written. This key matches no
        // case in onSharedPreferenceChanged, so the write does not set the padding again.
        editor.putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", percentage);
        // apply commits the edit to memory at once and writes it to disk in the background.
        editor.apply();
        DialogActionHandler2 getPackageInfoPayload = new DialogActionHandler2(25);
        this.itemList.forEachReversed(getPackageInfoPayload);
    }

    /** The browser set (FeedManager's click event 10 or 11) whose custom-launch card changed last; BrowserCategory marks it. */
    public ClickEvent lastClick;

    /** A browser category's selected custom-launch card changed: remembers which browser set holds it. */
    public final void onEntryChanged(AppEntry entry) {
        FeedManager feeds = (FeedManager) this.config;
        // An entry absent from the primary set's items, null included, is credited to the
        // private-space set.
        this.lastClick = feeds.primaryUserEvent.items.contains(entry) ? feeds.primaryUserEvent : feeds.privateSpaceEvent;
    }
}
