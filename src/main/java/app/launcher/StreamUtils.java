package app.launcher;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

/**
 * Kotlin's stream helpers: copyTo with the default 8 KiB buffer, and the close step of use { }.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** Copies everything left in the input to the output; returns the byte count. */
    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** Closes the resource; a failure while closing is added to {@code cause} when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
