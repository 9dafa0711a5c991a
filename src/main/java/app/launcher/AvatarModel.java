package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A person a notification shows (the sender of a message, or the device user): name, icon,
 * contact uri, stable key, and whether it is a bot or marked important (androidx Person's fields).
 */
public final class AvatarModel {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public CharSequence key;
    public boolean isBot;
    public boolean isImportant;
}
