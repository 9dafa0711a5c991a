/*
 * Connection exception whose mask clears parts: bit 2 drops the fixed message and bit 1 drops the
 * cause, so mask 3 yields neither and mask 0 keeps both.
 */
package dralalio.launcher.util.exception;

public class ServerUnreachableException extends ServerConnectionException {
    public ServerUnreachableException() {
        this(3, null);
    }

    public ServerUnreachableException(int mask, Throwable cause) {
        super((mask & 2) == 0 ? "Aborted establishing connection because Niagara Launcher is outdated" : null, (mask & 1) != 0 ? (Throwable) null : cause);
    }
}
