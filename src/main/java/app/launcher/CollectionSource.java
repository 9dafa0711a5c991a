package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * The wallpaper the collection screen would apply: its image and the collection it came from
 * ("custom" for a picked image).
 */
public final class CollectionSource {
    public final Drawable drawable;
    public final String collectionId;

    public CollectionSource(Drawable drawable, String collectionId) {
        this.drawable = drawable;
        this.collectionId = collectionId;
    }
}
