package app.launcher;

/** The Kotlin companion object of SettingsActivity and SettingsAction; it holds no members. */
public final class SettingsCompanion {
}
