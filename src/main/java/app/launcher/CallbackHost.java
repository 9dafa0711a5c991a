package app.launcher;

import android.app.Activity;

/**
 * A fragment that keeps LifecycleFragment callbacks under tags and tells them of its activity's
 * lifecycle (ActivityCallbackFragment).
 */
public interface CallbackHost {
    Activity getHostActivity();

    void addCallback(String tag, LifecycleFragment callback);

    LifecycleFragment findCallback(Class clazz, String tag);

    default void registerCallback(String tag, LifecycleFragment callback) {
        addCallback(tag, callback);
    }
}
