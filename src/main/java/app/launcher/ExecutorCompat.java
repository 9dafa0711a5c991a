/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, by reflection, when
 * the class loads.
 */
package app.launcher;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {

    public static final Method removeOnCancelMethod;

    static {
        Method m = null;
        try {
            m = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy",
                    Boolean.TYPE);
        } catch (Throwable e) {
            // Ignore
        }
        // Stays null if the lookup throws, so callers must check it before invoking.
        removeOnCancelMethod = m;
    }
}
