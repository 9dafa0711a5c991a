/*
 * Exposes one process-wide TooltipPopup, read from SingletonStore when this class loads; if the
 * store holds none yet, a new one is stored first and then shared.
 */
package app.launcher;

import android.net.Uri;

public abstract class DefaultClientHolder {
    public static final TooltipPopup defaultClient;

    static {
        Uri defaultUri = UrlConstants.DEFAULT;
        TooltipPopup instance;
        // the shared instance is created lazily under the store's lock
        synchronized (SingletonStore.class) {
            if (SingletonStore.current == null) {
                SingletonStore.setCurrent(new TooltipPopup());
            }
            instance = SingletonStore.current;
        }
        defaultClient = instance;
    }
}
