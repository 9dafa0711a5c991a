/*
 * Single-method interface that hands an Exception to its implementer.
 */
package app.launcher;

public interface ErrorCallback {
    void onError(Exception exception);
}
