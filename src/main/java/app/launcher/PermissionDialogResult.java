package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * What the permission-required dialog (DialogActionLambda case 10) shows of the app that needs
 * the permission: its icon (the preview is left out when null) and its name.
 */
public final class PermissionDialogResult {
    public final Drawable icon;
    public final CharSequence title;

    public PermissionDialogResult(Drawable icon, CharSequence title) {
        this.icon = icon;
        this.title = title;
    }
}
