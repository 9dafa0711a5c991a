package app.launcher;

import java.lang.reflect.Method;

/**
 * The process-name source PlatformCompat falls back to before API 28, as androidx's ProcessUtils
 * does: the hidden ActivityThread.currentProcessName(), read by reflection.
 */
public final class HandlerFactory {

    private HandlerFactory() {
    }

    /** The current process's name, or null when the hidden method cannot be reached. */
    public static String getProcessName() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, HandlerFactory.class.getClassLoader());
            Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            Object name = currentProcessName.invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
