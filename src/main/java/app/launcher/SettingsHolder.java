package app.launcher;

/**
 * The type the container also binds the look-settings controller under (ThemeSettingsController,
 * ActionDispatcher5 kind 24); the look settings screen receives the controller as this and casts
 * it back.
 */
public interface SettingsHolder {
}
