package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat, as the callers use it (WallpaperThemeManager.kt imports
 * ContextCompat as ColorResolver): colours and system services of a context, and receiver
 * registration, each as the callers name it.
 */
public class ColorResolver {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static <T> T resolve(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /** The service, or IllegalStateException when the context has none of that class. */
    public static <T> T requireService(Context context, Class<T> serviceClass) {
        T service = ContextCompat.getSystemService(context, serviceClass);
        if (service == null) {
            throw new IllegalStateException("The service " + serviceClass.getSimpleName() + " could not be retrieved.");
        }
        return service;
    }

    /** Registers receiver for filter, run on handler's thread (the main thread when null). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        return context.registerReceiver(receiver, filter, null, handler);
    }
}
