package app.launcher;

/**
 * Told when the launcher's settings state changes; implementers take the state under the type
 * they read it as. The first commit's HomeActivity implemented it (as core.SettingsListener, with
 * onSettingsChanged(SettingsEvent)).
 */
public interface SettingsListener<T> {
    void onSettingsChanged(T event);
}
