package app.launcher

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** An int stored in shared preferences under [key], [defaultValue] while unset; usable with `by`. */
class IntPreference(
    val preferences: SharedPreferences,
    val key: String,
    val defaultValue: Int,
) {
    /** The form with the default-arguments mask the compiled callers pass; the mask adds nothing. */
    constructor(preferences: SharedPreferences, key: String, defaultValue: Int, mask: Int) :
        this(preferences, key, defaultValue)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int = preferences.getInt(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /** The stored value, for Java holders of the delegate object (the update tip's check). */
    fun getValue(): Int = preferences.getInt(key, defaultValue)

    /** Stores [value], for Java holders of the delegate object (the update tip's dismiss action). */
    fun setValue(value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
