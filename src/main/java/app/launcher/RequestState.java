package app.launcher;

/**
 * The adaptive icon shape settings as components receive them (LauncherPayload.iconShapeManager);
 * AdaptiveIconShapeManager is the implementation.
 */
public interface RequestState {
}
