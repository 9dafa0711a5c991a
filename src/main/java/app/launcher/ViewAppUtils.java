/*
 * Two guards for platform features that only exist on newer releases.
 */
package app.launcher;

import android.content.pm.ApplicationInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewAppUtils {

    public static final boolean isArchivedApp(ApplicationInfo appInfo) {
        // The && short-circuits, so isArchived is read only when the flag is set; otherwise the
        // answer is false.
        return BuildVersions.atLeastVanillaIceCream && appInfo.isArchived;
    }

    public static void setFrameContentVelocitySafely(NestedScrollView scrollView, float velocityPxPerS) {
        try {
            // NoSuchMethodError is a LinkageError, so a missing method makes this call do nothing.
            scrollView.setFrameContentVelocity(velocityPxPerS);
        } catch (LinkageError e) {
            // Ignored when the method is not available on this platform
        }
    }
}
