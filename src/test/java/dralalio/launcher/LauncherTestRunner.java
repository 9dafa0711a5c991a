package dralalio.launcher;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the sandbox also loading the kotlin.* classes: the app keeps some of
 * its own helpers in kotlin packages (kotlin.io, kotlin.io.path), which cast to app classes, and
 * Robolectric otherwise loads kotlin.* outside the sandbox, where those app classes are others.
 * Like Android's runtime, it also gives the process a default handler for uncaught exceptions
 * (Crashlytics wraps it): here it fails the run with the exception.
 */
public class LauncherTestRunner extends RobolectricTestRunner {
    static {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                throw new AssertionError("uncaught in " + thread.getName(), error);
            });
        }
    }

    public LauncherTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        return builder.build();
    }
}
