/*
 * Wraps one SharedPreferences key as a typed value, read and written through getValue and
 * setValue. kind picks the type: boolean, int, long or string stored under key. Any other kind
 * stores an int under a fixed terms-accepted-version key, while key decides only whether a value
 * is present. The Kotlin delegate overloads forward to the plain methods, so the class can back a
 * delegated property.
 */
package app.launcher;

import androidx.lifecycle.Observer;

import android.content.SharedPreferences;

import java.util.LinkedList;

public final class SharedPrefValue extends ListFactory2 {
  public final SharedPreferences preferences;
  public final String key;
  public final Object defaultValue;
  /**
   * SharedPreferences holds change listeners only weakly, so this list keeps a strong reference to
   * each observer and stops it from being collected.
   */
  public LinkedList listeners;
  // Value type: 0 boolean, 1 int, 2 long, 3 string, anything else the accepted terms version.
  public final int kind;

  public SharedPrefValue(SharedPreferences sharedPreferences, String key, Object defaultValue, int i) {
    this.kind = i;
    this.preferences = sharedPreferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final void registerListener(Observer listener) {
    PrefChangeObserver changeListener = new PrefChangeObserver(this, listener, 1);
    this.preferences.registerOnSharedPreferenceChangeListener(changeListener);
    // Created on the first registration; stays null until then.
    if (this.listeners == null) {
      this.listeners = new LinkedList();
    }
    LinkedList mutableList = this.listeners;
    mutableList.add(changeListener);
  }

  public final Object getValue() {
    switch (this.kind) {
      case 0:
        // The default must be a Boolean; a null default throws on unboxing.
        boolean valueOf = (Boolean) this.defaultValue;
        return Boolean.valueOf(this.preferences.getBoolean(this.key, valueOf));
      case 1:
        // Any Number works as the default: a Long 7 becomes int 7, and values outside int range
        // are truncated by intValue().
        int intValue = ((Number) this.defaultValue).intValue();
        return Integer.valueOf(this.preferences.getInt(this.key, intValue));
      case 2:
        long longValue = ((Number) this.defaultValue).longValue();
        return Long.valueOf(this.preferences.getLong(this.key, longValue));
      case 3:
        return this.preferences.getString(this.key, ((String) this.defaultValue));
      default:
        // Presence is checked under key, but the value comes from the fixed terms key; an absent
        // key yields null rather than a default.
        if (!this.preferences.contains(this.key)) {
          return null;
        }
        // Reads 0 when the terms key is missing even though key exists.
        return Integer.valueOf(this.preferences.getInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 0));
    }
  }

  public final void setValue(Object value) {
    switch (this.kind) {
      case 0:
        boolean booleanValue = ((Boolean) value).booleanValue();
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(this.key, booleanValue);
        // apply() updates the in-memory value at once and writes to disk asynchronously, so a
        // following getValue already sees the new value.
        edit.apply();
        return;
      case 1:
        int intValue = ((Number) value).intValue();
        SharedPreferences sharedPreferences2 = this.preferences;
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        edit2.putInt(this.key, intValue);
        edit2.apply();
        return;
      case 2:
        long longValue = ((Number) value).longValue();
        SharedPreferences sharedPreferences3 = this.preferences;
        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
        edit3.putLong(this.key, longValue);
        edit3.apply();
        return;
      case 3:
        String str = (String) value;
        SharedPreferences sharedPreferences4 = this.preferences;
        SharedPreferences.Editor edit4 = sharedPreferences4.edit();
        edit4.putString(this.key, str);
        edit4.apply();
        return;
      default:
        // Writes to the fixed terms key whatever key holds, so setValue then getValue returns the
        // written number only once key is also present.
        int intValue2 = ((Number) value).intValue();
        SharedPreferences sharedPreferences5 = this.preferences;
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        edit5.putInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", intValue2);
        edit5.apply();
        return;
    }
  }

  /** Kotlin's property-delegate form of getValue() (`val x: T by prefValue`). */
  @SuppressWarnings("unchecked")
  public final <T> T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
    // The cast is unchecked: a wrong T fails only where the caller uses the result, not here.
    return (T) getValue();
  }

  /** Kotlin's property-delegate form of setValue(value) (`var x: T by prefValue`). */
  public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, Object value) {
    // The receiver and property are ignored; every delegated property sharing this instance reads
    // and writes the same preference.
    setValue(value);
  }
}
