package app.launcher;

/**
 * Told the outcome of a runtime permission request made from an activity.
 */
public interface PermissionRationaleProvider {
    void onPermissionResult(BaseActivity activity, String permission, boolean granted);
}
