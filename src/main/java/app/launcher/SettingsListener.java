package app.launcher;

/**
 * Told when the launcher's settings state changes; implementers take the state under the type
 * they read it as. HomeActivity implements it (with onSettingsChanged(Object) and a
 * ProStatus overload).
 */
public interface SettingsListener<T> {
    void onSettingsChanged(T event);
}
