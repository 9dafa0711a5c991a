package app.launcher;

/**
 * The consent signals the analytics consent settings carry, each under its consent-mode key.
 */
public enum ConsentSignal {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data");

    public final String key;

    ConsentSignal(String key) {
        this.key = key;
    }
}
