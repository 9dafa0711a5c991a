/*
 * Binder interface that only carries its descriptor name.
 */
package app.launcher;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface
{
   /**
    * Replacing dollar signs with dots gives the dotted descriptor.
    */
   final static String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
