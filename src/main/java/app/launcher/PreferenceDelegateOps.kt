package app.launcher

import kotlin.reflect.KProperty

/** A stored value as a property delegate: reads and writes go to the preference entry. */
@Suppress("UNCHECKED_CAST")
operator fun <T> SharedPrefValue.getValue(thisRef: Any?, property: KProperty<*>): T = getValue() as T

operator fun <T> SharedPrefValue.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    setValue(value as Any?)
}
