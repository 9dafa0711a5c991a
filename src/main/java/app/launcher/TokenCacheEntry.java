/*
 * Represents a cached token with its app version and save time, and rebuilds one from its stored
 * string form, which is either a bare token or a JSON object.
 */
package app.launcher;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenCacheEntry {

    public static final int VERSION = 0;
    /**
     * Seven days, that is 7 × 86,400,000 = 604,800,000 ms.
     */
    public static final long CACHE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(7);

    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenCacheEntry(long timestamp, String token, String appVersion) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * Returns null for null or empty input and for malformed JSON.
     */
    public static TokenCacheEntry parse(String rawJsonCacheEntry) {
        if (TextUtils.isEmpty(rawJsonCacheEntry)) {
            return null;
        }
        // A non-JSON entry holds only the token.
        if (!rawJsonCacheEntry.startsWith("{")) {
            // For example, input abc becomes token abc with timestamp 0 and a null appVersion.
            return new TokenCacheEntry(/* timestamp= */ 0L, rawJsonCacheEntry, /* appVersion= */null);
        } else {
            try {
                // The JSON must carry all three keys; a missing token, appVersion or timestamp
                // throws JSONException, which is caught below and yields null.
                JSONObject root = new JSONObject(rawJsonCacheEntry);
                final String token = root.getString("token");
                final String appVersion = root.getString("appVersion");
                final long timestamp = root.getLong("timestamp");
                return new TokenCacheEntry(timestamp, token, appVersion);
            } catch (JSONException exception) {
                exception.toString();
                return null;
            }
        }
    }
}
