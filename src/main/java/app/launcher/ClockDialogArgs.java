package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The arcade game's dependencies in the home activity's scope, in the order HomeLayoutHelper's
 * constructor takes them (SuspendActionFlow 4, the START_EASTER_EGG_2023 event, reads them under
 * these names).
 */
public final class ClockDialogArgs {
    public final Context preferences;
    public final kotlinx.coroutines.CoroutineScope appRepository;
    public final HomeRepository iconRepository;
    public final HomePayload fontRepository;
    public final AnimationEffect themeRepository;
    public final SharedPreferences calendarRepository;
    public final AnalyticsLogger alarmRepository;
    public final Glyphs weatherRepository;

    public ClockDialogArgs(Context context, kotlinx.coroutines.CoroutineScope scope, HomeRepository repository, HomePayload payload, AnimationEffect animationEffect, SharedPreferences preferences, AnalyticsLogger settings, Glyphs glyphs) {
        this.preferences = context;
        this.appRepository = scope;
        this.iconRepository = repository;
        this.fontRepository = payload;
        this.themeRepository = animationEffect;
        this.calendarRepository = preferences;
        this.alarmRepository = settings;
        this.weatherRepository = glyphs;
    }
}
