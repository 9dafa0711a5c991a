/*
 * Gives a RoundedImageView a circular outline centred in the view, whose diameter is the smaller
 * of radiusX and radiusY.
 */
package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

public final class RoundedOutlineProvider2 extends ViewOutlineProvider {
    public final RoundedImageView image;

    public RoundedOutlineProvider2(RoundedImageView image) {
        this.image = image;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        final double radius = Math.min(image.radiusX, image.radiusY) / 2.0;
        final double centerX = image.getWidth() / 2.0;
        final double centerY = image.getHeight() / 2.0;
        // For example, a 100x80 view with radiusX 40 and radiusY 60 gives radius 20, centre (50,
        // 40) and oval (30, 20, 70, 60); fractional edges round up.
        outline.setOval(
            (int) Math.ceil(centerX - radius),
            (int) Math.ceil(centerY - radius),
            (int) Math.ceil(centerX + radius),
            (int) Math.ceil(centerY + radius)
        );
    }
}
