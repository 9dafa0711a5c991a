/*
 * Unchecked exception that carries only a message string.
 */
package app.launcher;

public final class LauncherException extends RuntimeException {

    public LauncherException(String message) {
        super(message);
    }
}
