/*
 * Builds a HandlerContext on the main looper during class initialisation, using createHandler to
 * get an asynchronous Handler where the platform allows it. On API 28 and up createHandler calls
 * Handler.createAsync by reflection. Below that it tries the three-argument constructor whose last
 * argument asks for async messages, and it falls back to an ordinary Handler when that constructor
 * is absent.
 */
package app.launcher;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcher;

public abstract class MainThreadHandlers {
    private static volatile Choreographer sChoreographer;

    static {
        Object o;

        try {
            o = new HandlerContext(createHandler(Looper.getMainLooper()),
                    null);
        } catch (Throwable th) {
            o = new kotlin.Result.Failure(th);
        }
        // A failure during setup leaves the dispatcher null instead of aborting class
        // initialisation.
        HandlerDispatcher mainDispatcher = (HandlerDispatcher) (o instanceof kotlin.Result.Failure ? null : o);
    }

    public static final Handler createHandler(final Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                final Method method = Handler.class.getDeclaredMethod(
                        "createAsync", Looper.class);
                return (Handler)method.invoke(null, looper);
            } else {
                Constructor<Handler> constructor;
                try {
                    constructor = Handler.class.getDeclaredConstructor(
                            new Class<?>[]{Looper.class, Handler.Callback.class,
                                    Boolean.TYPE});
                } catch (NoSuchMethodException ignore) {
                    // No async constructor available; fall back to a plain handler.
                    return new Handler(looper);
                }
                return constructor.newInstance(looper, null, true);
            }
        } catch (final Throwable throwable) {
            // Throws the caught throwable unchanged, so callers see reflection's own exceptions,
            // such as InvocationTargetException, exactly as they were thrown.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The erased generic cast lets a checked exception escape undeclared; the RuntimeException
     * return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable  throwable) throws T {
        throw (T)throwable;
    }
}
