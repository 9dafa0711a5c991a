/*
 * Fixed set of notification categories, each carrying a short string name and an int used as its
 * serialized form. The constructor sets the string and the int once, and they never change
 * afterwards. getSerialized exposes the int through ReaderFactory.
 */
package dralalio.launcher.notification;

import base.CategoryCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.launcher.ReaderFactory;

public enum NotificationCategory implements ReaderFactory {
    /**
     * NONE has no string name, so getAsString returns null for it.
     */
    NONE((String) null, 0),
    CALL("call", 1),
    NAVIGATION("navigation", 2),
    MESSAGE("msg", 3),
    EMAIL("email", 4),
    EVENT("event", 5),
    PROMO("promo", 6),
    ALARM("alarm", 7),
    PROGRESS("progress", 8),
    SOCIAL("social", 9),
    ERROR("err", 10),
    TRANSPORT("transport", 11),
    SYSTEM("sys", 12),
    SERVICE("service", 13),
    REMINDER("reminder", 14),
    RECOMMENDATION("recommendation", 15),
    STATUS("status", 16),
    WORKOUT("workout", 17),
    LOCATION_SHARING("location_sharing", 18),
    STOPWATCH("stopwatch", 19),
    MISSED_CALL("missed_call", 20);

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CategoryCompanion Companion = new CategoryCompanion();

    /**
     * Kept apart from the ordinal, so reordering the constants leaves the stored numbers
     * unchanged.
     */
    private final int asInt;
    private final String asString;

    NotificationCategory(String category, int serializationValue) {
        asString = category;
        asInt = serializationValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public Integer getSerialized() {
        return asInt;
    }

    public final int getAsInt() {
        return asInt;
    }

    public final String getAsString() {
        return asString;
    }
}
