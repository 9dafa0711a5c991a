package app.launcher;

import android.view.View;

/**
 * A view holding an image that stays hidden until its content is ready; LauncherSuspendTask3
 * kind 13 makes imageView visible.
 */
public final class ImageHolder {
    public final View imageView;

    public ImageHolder(View imageView) {
        this.imageView = imageView;
    }
}
