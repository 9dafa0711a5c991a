/*
 * One-shot listener that turns a permission result into a PermissionState and resumes a waiting
 * coroutine with it. The state is GRANTED, DENIED_ONCE or DENIED_FOREVER.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PermissionResultHandler implements PermissionRationaleProvider {
    public final PermissionChecker permissionChecker;
    public final CancellableContinuationImpl callback;

    public PermissionResultHandler(PermissionChecker permissionChecker, CancellableContinuationImpl callback3) {
        this.permissionChecker = permissionChecker;
        this.callback = callback3;
    }

    @Override // app.launcher.PermissionRationaleProvider
    public final void onPermissionResult(BaseActivity activity, String permission, boolean granted) {
        // Unregisters itself first, so a later result cannot resume the same continuation a second
        // time.
        this.permissionChecker.lock.removeListener(this);
        // A refusal counts as DENIED_ONCE only on Marshmallow or later and only when a rationale
        // should be shown. Otherwise it is DENIED_FOREVER, including on every older version.
        PermissionState permissionState = granted 
            ? PermissionState.GRANTED 
            : (BuildVersions.atLeastMarshmallow && activity.shouldShowRequestPermissionRationale(permission)
                ? PermissionState.DENIED_ONCE 
                : PermissionState.DENIED_FOREVER);
        this.callback.resumeWith(permissionState);
    }
}
