/*
 * Adds a big-text style to the platform Notification.Builder held in a BuilderState, and names the
 * support-library style class as its description.
 */
package app.launcher;

import android.app.Notification;

// Стиль уведомления с большим текстом
public final class BigTextStyleCompat extends AbstractTimelineHolder {
     public CharSequence bigText;

    @Override
    public final void updateState(BuilderState state) {
        Notification.Builder builder = (Notification.Builder) state.builder;
        // The style constructor attaches itself to the builder, so the result needs no storing;
        // the expanded title is cleared to null.
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getDescription() {return "androidx.core.app.NotificationCompat$BigTextStyle";}
    public BigTextStyleCompat(int type) {super(type);}

}
