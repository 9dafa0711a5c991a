package app.launcher;

/**
 * The base of the billing log codes. BillingHelper reads it in its static initializer, so this
 * class is initialized before any billing message is built.
 */
public final class BillingConstants {
    public static final int BASE_CODE;

    static {
        BASE_CODE = 0;
    }

    private BillingConstants() {
    }
}
