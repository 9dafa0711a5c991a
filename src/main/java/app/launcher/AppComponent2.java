package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * The app's receiver for system broadcasts (Marker9 as the DI container binds it). One receiver,
 * registered once with the application context, hands each broadcast to the IntentSender2s of every
 * listener group, and each of them picks the actions it reacts to. The tick group's clocks also
 * hear of each minute tick and of a new time zone.
 */
public final class AppComponent2 extends BroadcastReceiver implements Marker9 {
    /** The actions the listeners react to; the Muzei artwork change comes from another app. */
    public static final String[] ACTIONS = {
            Intent.ACTION_LOCALE_CHANGED,
            Intent.ACTION_TIME_TICK,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_WALLPAPER_CHANGED,
            "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED",
            Intent.ACTION_MANAGED_PROFILE_ADDED,
            Intent.ACTION_MANAGED_PROFILE_REMOVED,
            Intent.ACTION_MANAGED_PROFILE_AVAILABLE,
            Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE,
            Intent.ACTION_MANAGED_PROFILE_UNLOCKED,
            "android.intent.action.PROFILE_ADDED",
            "android.intent.action.PROFILE_REMOVED",
            "android.intent.action.PROFILE_AVAILABLE",
            "android.intent.action.PROFILE_UNAVAILABLE",
    };

    /** Locale changes (LocaleChangeReceiver). */
    public final ItemList registry = new ItemList();
    /** Profile availability (ProfileAvailabilityReceiver). */
    public final ItemList workProfileManager = new ItemList();
    /** Clocks and the calendar: minute ticks, time zone and profile changes. */
    public final ItemList tickListeners = new ItemList();
    /** Wallpaper changes and profiles added or removed (theme manager, profile apps). */
    public final ItemList listeners = new ItemList();
    /** Profiles added or removed (the profile source). */
    public final ItemList userManager = new ItemList();

    public AppComponent2(Context context) {
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        Context app = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        dispatch(registry, intent, action);
        dispatch(workProfileManager, intent, action);
        dispatch(tickListeners, intent, action);
        dispatch(listeners, intent, action);
        dispatch(userManager, intent, action);
    }

    private static void dispatch(ItemList group, Intent intent, String action) {
        // A copy, so a listener may register or unregister while the broadcast is handed out.
        for (Object listener : new ArrayList<>(group.items)) {
            if (listener instanceof IntentSender2) {
                ((IntentSender2) listener).send(intent, action);
            }
            if (listener instanceof Clock3) {
                if (Intent.ACTION_TIME_TICK.equals(action)) {
                    ((Clock3) listener).onTimeTick(System.currentTimeMillis());
                } else if (Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
                    ((Clock3) listener).setTimeZone(TimeZone.getDefault());
                }
            }
        }
    }
}
