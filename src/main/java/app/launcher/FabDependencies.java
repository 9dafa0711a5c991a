/*
 * Carries nineteen objects from the container to HomeScreenFragment in one immutable bundle, so
 * the container supplies a single value instead of nineteen. The class only stores what it is
 * given and has no behaviour of its own.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What HomeScreenFragment hands its floating action button (FabIconController) besides itself: the
 * container builds this bundle (HomeComponents' seventeenth part) and the fragment passes its
 * fields on in this order, which is FabIconController's parameter order.
 */
public final class FabDependencies {
    /**
     * A field is identified by its type and position, not by its name: context holds the
     * CoroutineScope and statusSource the Context. A new dependency needs a field here, a
     * constructor parameter and a matching slot in the fragment's call to FabIconController,
     * because that call lists these fields in FabIconController's parameter order.
     */
    public final CoroutineScope context;
    public final TaskDispatcher preferences;
    public final AppStore permissions;
    public final Glyphs feedManager;
    public final Downloader navigator;
    public final AnimationEffect themeSource;
    public final Context statusSource;
    public final SharedPreferences analyticsLogger;
    public final ThemeViewModel iconLoader;
    public final MarkerType shortcutRepository;
    public final CalendarSource gestureSettings;
    public final IconCache3 vibrator;
    public final ItemFactory animations;
    public final ProUpgradeController springConfig;
    public final EventBus homeState;
    public final Analytics2 clock;
    public final RemoteSettings packageManager;
    public final ViewCallback userManager;
    public final AppContainer2 dispatcher;

    /**
     * Every parameter has a different declared type, so swapping two arguments is a compile error
     * unless one type is assignable to the other.
     */
    public FabDependencies(CoroutineScope context, TaskDispatcher preferences, AppStore permissions, Glyphs feedManager,
            Downloader navigator, AnimationEffect themeSource, Context statusSource, SharedPreferences analyticsLogger,
            ThemeViewModel iconLoader, MarkerType shortcutRepository, CalendarSource gestureSettings, IconCache3 vibrator,
            ItemFactory animations, ProUpgradeController springConfig, EventBus homeState, Analytics2 clock,
            RemoteSettings packageManager, ViewCallback userManager, AppContainer2 dispatcher) {
        // Each argument is stored as passed, null included, with no copying or validation. A
        // missing dependency therefore shows up only when FabIconController uses it.
        this.context = context;
        this.preferences = preferences;
        this.permissions = permissions;
        this.feedManager = feedManager;
        this.navigator = navigator;
        this.themeSource = themeSource;
        this.statusSource = statusSource;
        this.analyticsLogger = analyticsLogger;
        this.iconLoader = iconLoader;
        this.shortcutRepository = shortcutRepository;
        this.gestureSettings = gestureSettings;
        this.vibrator = vibrator;
        this.animations = animations;
        this.springConfig = springConfig;
        this.homeState = homeState;
        this.clock = clock;
        this.packageManager = packageManager;
        this.userManager = userManager;
        this.dispatcher = dispatcher;
    }
}
