/*
 * Loads a random UUID kept in SharedPreferences together with the time it was generated. If none
 * can be reused, it creates and stores a new one. Equality and hashCode depend only on that UUID,
 * and toString hides it.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.UUID;

public final class UsageId {
    public static final UsageIdCompanion Companion = new UsageIdCompanion();

    public final SharedPreferences prefs;

    public UUID usageUuid;

    public UsageId(SharedPreferences sharedPreferences) {
        UUID uuid = null;
        this.prefs = sharedPreferences;
        String string = sharedPreferences.getString("dralalio.launcher.key.USAGE_ID", null);
        // Reuse the stored id unless it is missing, malformed or generated in the future
        if (string != null) {
            long j = System.currentTimeMillis()
                    - sharedPreferences.getLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", 0L);
            // The upper bound always holds, so only a negative age is rejected. A missing
            // generation time defaults to 0, which gives an age equal to the current time and is
            // accepted.
            if (0L <= j && j <= Long.MAX_VALUE) {
                try {
                    // A malformed string throws, the exception is swallowed, and uuid stays null,
                    // so a fresh id is generated below.
                    uuid = UUID.fromString(string);
                } catch (IllegalArgumentException unused) {
                }
            }
        }
        if (uuid == null) {
            uuid = UUID.randomUUID();
            long currentTimeMillis2 = System.currentTimeMillis();
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("dralalio.launcher.key.USAGE_ID", uuid.toString());
            editor.putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", currentTimeMillis2);
            // The id and its generation time are written in one editor; apply saves them
            // asynchronously.
            editor.apply();
        }
        this.usageUuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageId)) {
            return false;
        }
        return Intrinsics.areEqual(this.usageUuid, ((UsageId) obj).usageUuid);
    }

    @Override
    public final int hashCode() {
        return this.usageUuid.hashCode();
    }

    @Override
    public final String toString() {
        // The UUID string is built and discarded. The fixed masked text is returned so the id
        // never appears in logs.
        this.usageUuid.toString();
        return "Uid(u=***)";
    }
}
