package app.launcher;

import android.os.Binder;

/**
 * Binder subclass with no behavior of its own.
 */
public final class ServiceBinder3 extends Binder {
}
