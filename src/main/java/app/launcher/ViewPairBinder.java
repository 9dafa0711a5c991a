package app.launcher;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Keeps a home widget frame's haptic feedback in line with the launcher's haptics switch while the
 * frame is attached (the frame holds the binder as its attach listener).
 */
public final class ViewPairBinder implements View.OnAttachStateChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final View view;
    public final AnimationEffect haptics;
    public final SharedPreferences preferences;

    public ViewPairBinder(View view, AnimationEffect haptics, SharedPreferences preferences) {
        this.view = view;
        this.haptics = haptics;
        this.preferences = preferences;
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) {
            onViewAttachedToWindow(view);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        preferences.registerOnSharedPreferenceChangeListener(this);
        apply();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Posted, so the feedback player has read the new value by the time the frame asks it.
        if ("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK".equals(key)) {
            view.post(this::apply);
        }
    }

    private void apply() {
        view.setHapticFeedbackEnabled(((Registry) haptics).isHapticsAvailable());
    }
}
