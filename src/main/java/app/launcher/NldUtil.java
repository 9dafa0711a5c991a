/*
 * Tests a string for the "~nld." prefix; null gives false.
 */
package app.launcher;

public final class NldUtil {
    public static boolean isNldKey(String key) {
        return key != null && StringUtils2.startsWith(key, "~nld.", false);
    }
}
