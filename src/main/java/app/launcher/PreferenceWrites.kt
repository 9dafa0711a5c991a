package app.launcher

import android.content.SharedPreferences

/** Stores a boolean setting at once (apply), in the extension form the dialog code calls. */
fun SharedPreferences.asOptional(key: String, value: Boolean) {
    Analytics.saveBooleanPreference(this, key, value)
}

/** Analytics.saveBooleanPreference in extension form (MorningModeController2). */
fun SharedPreferences.saveBooleanPreference(key: String, value: Boolean) {
    Analytics.saveBooleanPreference(this, key, value)
}

/** CoroutineLauncher.setFlag in extension form (DiscoverySurvey, IconShapeSettings). */
fun SharedPreferences.setFlag(key: String, value: Boolean) {
    CoroutineLauncher.setFlag(this, key, value)
}

/** Analytics.saveBooleanPreference, as the settings controllers call it (ThemeSettingsController, VotingTipCoroutine). */
fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    Analytics.saveBooleanPreference(this, key, value)
}
