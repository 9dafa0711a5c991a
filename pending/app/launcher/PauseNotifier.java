/*
 * Relays a foreground or background change to every enabled app instance. Under AppInstance.LOCK
 * it walks each instance's background listeners, and only when the app comes to the foreground it
 * calls onForeground on the controller of the listener's own app.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class PauseNotifier implements StateChangeListener {

   public static final AtomicReference instance = new AtomicReference<>();

   @Override
   public final void notifyListeners(boolean inBackground) {
      synchronized (AppInstance.LOCK) {
         for (AppInstance app : new ArrayList<AppInstance>(AppInstance.INSTANCES.values())) {
            if (app.enabled.get()) {
               Iterator it = app.backgroundListeners.iterator();
               while (it.hasNext()) {
                  BackgroundListener listener = (BackgroundListener) it.next();
                  AppInstance listenerApp = listener.app;
                  // A background change (true) still walks every listener but triggers nothing.
                  if (!inBackground) {
                     ((ForegroundHandler) listenerApp.controllerProvider.get()).onForeground();
                  }
               }
            }
         }
      }
   }
}
