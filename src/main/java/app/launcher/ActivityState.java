package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.ui.HomeActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * What the home activity keeps between its lifecycle callbacks: the components it was built with,
 * whether it is visible and focused, when it last started, stopped and lost focus, and the
 * one-shot flags its checks clear. The start and stop times are shared by every instance.
 */
public final class ActivityState {
    public static long lastStartTime;
    public static long lastStopTime;

    public final HomeActivity activity;
    public final Context context;
    public final SharedPreferences preferences;
    public final Object eventBus;
    public final Object localeInfo;
    public final Object arcadeSettings;
    public final Object scrollController;
    public final ResultHolder3 navigator;
    public final Object widgetPanel;
    public final Network2 network;
    public final Object appServices;
    // The activity's state store, resolved from its scope on first use.
    public final Lazy stateStore;

    public boolean visible;
    public boolean hasFocus;
    public boolean active;
    public boolean resetPending;
    public boolean hintPending = true;
    public boolean gestureCheckPending;
    public long lastFocusLostTime;
    public long lastCheckTime;

    public ActivityState(HomeActivity activity, SharedPreferences preferences, Object eventBus,
            Object localeInfo, Object arcadeSettings, Object scrollController, ResultHolder3 navigator,
            Object widgetPanel, Network2 network, Object appServices) {
        this.activity = activity;
        this.context = activity;
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.localeInfo = localeInfo;
        this.arcadeSettings = arcadeSettings;
        this.scrollController = scrollController;
        this.navigator = navigator;
        this.widgetPanel = widgetPanel;
        this.network = network;
        this.appServices = appServices;
        this.gestureCheckPending = preferences != null && preferences.getBoolean(
                "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true);
        this.stateStore = LazyKt.lazy(() -> AndroidKoinScopeExtKt.getKoinScope(activity)
                .get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null));
    }
}
