/*
 * Routes logging through whichever logger WorkManager has installed: each level method passes its
 * tag, message and throwable unchanged to the wrapped target. getInstance reuses the installed
 * logger when it already is this type and otherwise wraps it. The public constructor instead wraps
 * a new logcat logger at the given level. The two tag helpers give the same prefixed tag.
 */
package app.launcher;

import android.util.Log;

import androidx.work.Logger;

/**
 * WorkManager's logger (androidx.work.Logger), as its callers use it: getInstance gives
 * the logger WorkManager writes to, tag and createWorkTag its prefixed tags.
 */
public final class DialogHelpers2 extends Logger {
    private final Logger target;

    private DialogHelpers2(Logger target) {
        // The overrides never read this level; the target decides whether a message is written.
        super(Log.INFO);
        this.target = target;
    }

    /** A logger writing to logcat what is at or above the given logging level. */
    public DialogHelpers2(int loggingLevel) {
        this(new Logger.LogcatLogger(loggingLevel));
    }

    public static DialogHelpers2 getInstance() {
        Logger logger = Logger.get();
        // Returning an installed instance as is avoids a wrapper around a wrapper. Otherwise each
        // call builds a new wrapper, so two calls need not return the same object.
        return logger instanceof DialogHelpers2 ? (DialogHelpers2) logger : new DialogHelpers2(logger);
    }

    public static DialogHelpers2 notifier() {
        return getInstance();
    }

    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static String createWorkTag(String name) {
        return Logger.tagWithPrefix(name);
    }

    @Override
    public void verbose(String tag, String message) {
        target.verbose(tag, message);
    }

    @Override
    public void verbose(String tag, String message, Throwable throwable) {
        target.verbose(tag, message, throwable);
    }

    @Override
    public void debug(String tag, String message) {
        target.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable throwable) {
        target.debug(tag, message, throwable);
    }

    @Override
    public void info(String tag, String message) {
        target.info(tag, message);
    }

    @Override
    public void info(String tag, String message, Throwable throwable) {
        target.info(tag, message, throwable);
    }

    @Override
    public void warning(String tag, String message) {
        target.warning(tag, message);
    }

    @Override
    public void warning(String tag, String message, Throwable throwable) {
        target.warning(tag, message, throwable);
    }

    @Override
    public void error(String tag, String message) {
        target.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        target.error(tag, message, throwable);
    }
}
