package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** Makes an icon pack's own icon (its app icon; the system default icon when the pack is not installed or none is chosen). */
public final class PackIconFactory {
    public final IconPack pack;

    public PackIconFactory(IconPack pack) {
        this.pack = pack;
    }

    public Drawable create(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (pack.iconPackInfo != null) {
            try {
                return packageManager.getApplicationIcon(pack.iconPackInfo.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // falls back to the default icon
            }
        }
        return packageManager.getDefaultActivityIcon();
    }
}
