package dralalio.launcher.backup;

public final class BackupException extends Exception {

    public final int errorCode;

    public BackupException() {
        // A mask of 7 sets all three bits, so this constructor yields a null message, a null cause
        // and error code 4.
        this(null, null, 0, 7);
    }

    // Bits of defaultsMask pick the default (null message, null cause, error code 4) over the argument.
    public BackupException(final String message, final Exception cause, final int errorCode, final int defaultsMask) {
        // Bit 1 replaces the message with null and bit 2 replaces the cause with null. Otherwise
        // the arguments pass through.
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
        // Bit 4 forces error code 4, so the errorCode argument is ignored whenever that bit is
        // set.
        this.errorCode = (defaultsMask & 4) != 0 ? 4 : errorCode;
    }
}
