package app.launcher

import android.content.SharedPreferences

/** The boolean preference [key] of [preferences] as a property delegate, [initial] when unset. */
fun sharedPrefValue(preferences: SharedPreferences, key: String, initial: Boolean): SharedPrefValue =
    SharedPrefValue(preferences, key, initial, 0)
