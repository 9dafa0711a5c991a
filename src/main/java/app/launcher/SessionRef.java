package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/** Crashlytics' uncaught-exception handler state: active while it is handling a crash. */
public final class SessionRef {
    public final AtomicBoolean active = new AtomicBoolean(false);
}
