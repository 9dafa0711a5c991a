package app.launcher;

import android.content.Context;

/**
 * The application context, attached by the components the system starts first (activities in
 * attachBaseContext, broadcast receivers in onReceive), for code that has no context at hand.
 */
public final class AppContextHolder {
    public static volatile Context context;

    private AppContextHolder() {
    }

    /** Keeps the application context of the given one; attaching again replaces it. */
    public static void attach(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppContextHolder.context = applicationContext != null ? applicationContext : context;
    }
}
