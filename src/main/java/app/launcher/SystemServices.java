package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Access to the platform's system services. The statics look a service up by its class; an
 * instance is the injected holder of the app context that screens use for the same lookups.
 */
public class SystemServices {
    public final Context context;

    public SystemServices(Context context) {
        this.context = context;
    }

    public static Object get(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static Object getService(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
