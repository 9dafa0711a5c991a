package app.launcher;

/**
 * fragment's FragmentManager, as the project's copies of FragmentActivity's host
 * callbacks and back handling use (app.launcher; common.DebugLog is the app's logger).
 */
public class DebugLog extends androidx.fragment.app.FragmentManager {
}
