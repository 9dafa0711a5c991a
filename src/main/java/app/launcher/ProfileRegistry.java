package app.launcher;

/**
 * The DI key ActionRouter resolves for AppLaunchController's resourceProvider parameter (the
 * controller keeps nothing of it). Member-less: no caller reads anything from it.
 */
public interface ProfileRegistry {
}
