package app.launcher

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** The boolean stored under [key] in these preferences, [defaultValue] while unset. */
fun SharedPreferences.booleanPreference(key: String, defaultValue: Boolean): BooleanPreference =
    PreferenceDelegates.booleanPreference(this, key, defaultValue)

/** The same, called with the preferences as the first argument. */
@JvmName("booleanPreferenceOf")
fun booleanPreference(preferences: SharedPreferences, key: String, defaultValue: Boolean): BooleanPreference =
    PreferenceDelegates.booleanPreference(preferences, key, defaultValue)

/** Lets a property be declared `by` a BooleanPreference: reads and writes go to the preferences. */
operator fun BooleanPreference.getValue(thisRef: Any?, property: KProperty<*>): Boolean = get()

operator fun BooleanPreference.setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
    setValue(value as Any)
}
