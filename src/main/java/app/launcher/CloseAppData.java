package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;

/**
 * What the home intent tells about the app being closed: the screen bounds the close animation
 * shrinks towards and the app's component. Without bounds there is nothing to animate.
 */
public final class CloseAppData {
    public static final Companion Companion = new Companion();

    public final Rect sourceBounds;
    public final ComponentName component;

    public CloseAppData(Rect sourceBounds, ComponentName component) {
        this.sourceBounds = sourceBounds;
        this.component = component;
    }

    public static CloseAppData fromIntent(Intent intent) {
        return Companion.fromIntent(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public CloseAppData fromIntent(Intent intent) {
            Rect bounds = intent == null ? null : intent.getSourceBounds();
            if (bounds == null || bounds.isEmpty()) {
                return null;
            }
            return new CloseAppData(new Rect(bounds), intent.getComponent());
        }
    }
}
