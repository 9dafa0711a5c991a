package app.launcher;

/**
 * The owner of the icon-pack settings that an option click applies its change to (ApplyTask takes it).
 */
public interface SettingsOwner {
}
