package app.launcher;

/**
 * Companion of ImmersiveModeActivity. Holds no state or members; only its type is used.
 */
public final class ImmersiveModeCompanion {
}
