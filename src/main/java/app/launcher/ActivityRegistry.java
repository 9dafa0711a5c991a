package app.launcher;

import android.os.Handler;

import java.lang.reflect.Field;

/**
 * The reflection handles androidx.core's ActivityRecreator holds (the activity's token field, its
 * main-thread field and the main handler), as ActivityLifecycleTracker reads them.
 */
public final class ActivityRegistry {
    public static final Class<?> RECREATOR = LibraryInternals.type("androidx.core.app.ActivityRecreator");
    public static final Field tokenField = LibraryInternals.get(null, RECREATOR, "tokenField");
    public static final Field callbacks = LibraryInternals.get(null, RECREATOR, "mainThreadField");
    public static final Handler handler = LibraryInternals.get(null, RECREATOR, "mainHandler");

    private ActivityRegistry() {
    }
}
