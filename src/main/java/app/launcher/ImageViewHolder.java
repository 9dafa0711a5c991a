package app.launcher;

import android.widget.ImageView;

/** A list row showing one image that coil loads into its image view (ActionHandler kind 2). */
public final class ImageViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
