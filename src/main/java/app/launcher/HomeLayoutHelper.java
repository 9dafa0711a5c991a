/*
 * Builds the home screen's helpers from the activity and injected services. The constructor wires
 * a new WheelDial into a FramePoster, derives statusFlow from the animation effect, and starts a
 * coroutine in the given scope. Static helpers launch sound playback on the default dispatcher and
 * map a score to a rank emoji.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.ui.HomeActivity;

public final class HomeLayoutHelper {
    public static final HelperCompanion Companion = new HelperCompanion();
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final HomeActivity activity;
    public final Context context;
    public final WheelDial eventBus;
    public final FramePoster adapter;
    public final HomeRepository repository;
    public final HomePayload appComponent;
    public final AnimationEffect navigation;
    public final SharedPreferences preferences;
    public final AnalyticsLogger settings;
    public final ViewUpdater statusFlow;
    public kotlinx.coroutines.Deferred pendingJob;
    /** The game's sounds, once loaded (LauncherSuspendLambda 6); nothing plays before. */
    public SoundBank sounds;
    /** Where the confetti step switches to for the repository write (off the main thread). */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    public HomeLayoutHelper(HomeActivity activity, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, HomeRepository repository, HomePayload payload, AnimationEffect animationEffect, SharedPreferences preferences, AnalyticsLogger homeSettings, Glyphs glyphs) {
        this.activity = activity;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.repository = repository;
        this.appComponent = payload;
        this.navigation = animationEffect;
        this.preferences = preferences;
        this.settings = homeSettings;
        this.eventBus = new WheelDial();
        // eventBus is assigned first because the FramePoster is built around that same instance.
        this.adapter = new FramePoster(activity, this.eventBus, glyphs);
        ActionDispatcher dispatcher = new ActionDispatcher(29);
        // animationEffect must be a Registry at runtime, or this cast throws ClassCastException;
        // the ActionDispatcher built just above is passed in along with the code 1.
        this.statusFlow = ((Registry) animationEffect).createHapticEffect(1, dispatcher);
        // The coroutine is launched last, after every final field is set, so the suspend lambda
        // sees a fully built helper.
        CoroutineLauncher.launch$default(coroutineScope, null, 0, new LauncherSuspendLambda(this, null, 6), 3);
    }

    public static void animateAlpha(HomeLayoutHelper helper, int position, float fullAlpha, int mask) {
        // Bit 2 of mask selects the default: with mask 2 the caller's fullAlpha is replaced by
        // 0.5, with mask 0 it is kept.
        if ((mask & 2) != 0) {
            fullAlpha = 0.5f;
        }
        // Playback runs on the default dispatcher in the helper's scope, receiving the position,
        // the chosen alpha and a fixed 1.0.
        CoroutineLauncher.launch$default(helper.coroutineScope, kotlinx.coroutines.Dispatchers.getDefault(), 0, new SoundPlayerContinuation(helper, position, fullAlpha, 1.0f, null), 2);
    }

    public static String getRankEmoji(int score) {
        // Thresholds are checked from the highest down and the first match wins: 27 fails the 40
        // and 30 checks and returns the silver medal, while 0 or any negative score falls through
        // to the final return.
        if (score >= 40) {
            return "💎";
        }
        if (score >= 30) {
            return "🥇";
        }
        if (score >= 25) {
            return "🥈";
        }
        if (score >= 20) {
            return "🥉";
        }
        if (score >= 10) {
            return "💪";
        }
        if (score >= 1) {
            return "🌱";
        }
        return "🗿";
    }
}
