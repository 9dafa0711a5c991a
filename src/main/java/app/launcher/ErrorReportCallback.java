/*
 * Callback that receives an error source, status, throwable, raw bytes and headers.
 */
package app.launcher;

import java.util.Map;

public interface ErrorReportCallback {
    void reportError(String source, int status, Throwable error, byte[] data, Map headers);
}
