/*
 * Tracks a set-as-default trial through a start timestamp in shared preferences, where any nonzero
 * value means the trial has started. The constructor subscribes to the manager's default-state
 * changes, and losing default status resets the timestamp to zero.
 */
package app.launcher;

import app.launcher.DefaultLauncherManager.DefaultStateListener;
import android.content.SharedPreferences;

public final class DefaultLauncherTrial implements PreferencesHolder, DefaultStateListener {
  public final SharedPreferences preferences;

  public DefaultLauncherTrial(ArcadeSettings defaultState, SharedPreferences preferences) {
    this.preferences = preferences;
    ((DefaultLauncherManager) defaultState).listeners.add(this);
  }

  @Override
  public final void onUpdateRequiredChanged() {}

  @Override
  public final void onDefaultStateChanged(boolean isDefault, boolean skipAnimation) {
    // Writes only while a trial is running, so repeated non-default events leave preferences
    // untouched.
    if (isTrialStarted() && !isDefault) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0);
      editor.apply();
    }
  }

  public final boolean isTrialStarted() {
    return preferences.getLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0) != 0;
  }
}
