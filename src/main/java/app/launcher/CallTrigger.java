package app.launcher;

/**
 * What sets off a deferred call (ThicknessOperation kind 13); the call itself ignores it.
 */
public interface CallTrigger {
}
