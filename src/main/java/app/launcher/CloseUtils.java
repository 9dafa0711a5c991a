package app.launcher;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use-block close: closes the resource, adding a close failure to the body's failure. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
