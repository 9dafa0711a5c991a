package dralalio.launcher;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, with the sandbox also loading the kotlin.* classes: the app keeps some of
 * its own helpers in kotlin packages (kotlin.io, kotlin.io.path), which cast to app classes, and
 * Robolectric otherwise loads kotlin.* outside the sandbox, where those app classes are others.
 * Like Android's runtime, it also gives the process a default handler for uncaught exceptions
 * (Crashlytics wraps it): here it prints the exception and, on the test's thread, fails the run.
 * Tests share one sandbox, and so its static state: after each test the process ends as Android
 * ends it (the application's onTerminate, which closes Koin), and androidx.startup's, Firebase's
 * and the notification listener's process-wide instances go with it, so the next test starts the
 * app afresh. The app starts for a returning user, whose first run is done, unless the test is
 * marked FreshInstall (ReturningUserApplication).
 */
public class LauncherTestRunner extends RobolectricTestRunner {
    static {
        // Activities get their own display-bound contexts, as on Android (HomeActivity reads its
        // display from a background task).
        System.setProperty("robolectric.createActivityContexts", "true");
        // The category database's file host is this machine, where nothing serves it: the start's
        // download fails at once and the app reads the files it has (no test reaches the internet).
        System.setProperty("launcher.cdn.host", "localhost");
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("uncaught in " + thread.getName());
                error.printStackTrace();
                throw new AssertionError("uncaught in " + thread.getName(), error);
            });
        }
    }

    public LauncherTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Tells ReturningUserApplication, before the app starts, whether the test wants a fresh install. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) throws Throwable {
        System.setProperty(ReturningUserApplication.FRESH_INSTALL, String.valueOf(method.getAnnotation(FreshInstall.class) != null));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return ProcessLifecycle.class;
    }

    /** Ends the test's process state after each test (see the class comment). */
    public static class ProcessLifecycle extends DefaultTestLifecycle {
        @Override
        public void afterTest(java.lang.reflect.Method method) {
            RuntimeEnvironment.getApplication().onTerminate();
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            org.robolectric.util.ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            dralalio.launcher.notification.NotificationListener.batchSink = null;
            dralalio.launcher.notification.NotificationListener.listenerInstance = null;
            super.afterTest(method);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        return builder.build();
    }
}
