package app.launcher

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Lets a property be declared `by` the long stored under [key] in these preferences (0 while
 * unset, as IconPackManager writes it): reads and writes go to the preferences.
 */
fun SharedPreferences.long(key: String): ReadWriteProperty<Any?, Long> =
    object : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = getLong(key, 0L)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            edit().putLong(key, value).apply()
        }
    }
