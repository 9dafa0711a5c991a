/*
 * Describes an icon by width, height, name, summary and owning package. Only the bitmap is
 * mutable, so it can be attached after construction.
 */
package app.launcher;

import android.graphics.Bitmap;

public final class IconSpec {
    public final int width;
    public final int height;
    public final String name;
    public final String summary;
    public final String packageName;
    public Bitmap bitmap;

    public IconSpec(
            int width,
            int height,
            String str,
            String summary,
            String pkgName) {
        this.width = width;
        this.height = height;
        this.name = str;
        this.summary = summary;
        this.packageName = pkgName;
    }
}
