package app.launcher

import android.content.SharedPreferences

/**
 * Flips a boolean preference (a missing one counts as [defaultValue]) and returns the value now
 * stored.
 */
fun toggleBoolean(prefs: SharedPreferences, key: String, defaultValue: Boolean): Boolean {
    val toggled = !prefs.getBoolean(key, defaultValue)
    prefs.edit().putBoolean(key, toggled).apply()
    return toggled
}
