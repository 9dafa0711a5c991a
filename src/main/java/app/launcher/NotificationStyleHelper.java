/*
 * Static helpers that forward each call to the matching Notification.BigPictureStyle method:
 * showing the picture when collapsed, setting it from an Icon, and setting its content
 * description.
 */
package app.launcher;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationStyleHelper {

    public static void setShowBigPictureWhenCollapsed(
            Notification.BigPictureStyle style,
            boolean show) {

        style.showBigPictureWhenCollapsed(show);
    }

    public static void setBigPicture(
            Notification.BigPictureStyle style,
            Icon picture) {

        style.bigPicture(picture);
    }

    public static void setContentDescription(
            Notification.BigPictureStyle style,
            CharSequence text) {

        style.setContentDescription(text);
    }
}
