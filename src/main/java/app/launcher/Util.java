package app.launcher;

import androidx.room.RoomDatabase;
import app.launcher.DBUtil;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Library helpers under one name: OkHttp's internal Util (the HTTP client and TLS spec copies),
 * Kotlin's collection helpers, and Room's blocking database access.
 */
public final class Util {

    /** OkHttp's empty byte array; the callers read it only to load this class. */
    public static final byte[] BYTE_ARRAY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    public static final byte[] sharedBytes = BYTE_ARRAY;

    private Util() {
    }

    @SafeVarargs
    public static <T> List<T> immutableListOf(T... elements) {
        return okhttp3.internal.Util.immutableListOf(elements);
    }

    /** An unmodifiable copy. */
    public static <T> List<T> immutableList(List<? extends T> list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }

    public static boolean hasIntersection(String[] first, String[] second, Comparator<? super String> comparator) {
        return okhttp3.internal.Util.hasIntersection(first, second, comparator);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A hash map capacity that holds the expected size without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Runs the block on a connection of the database, blocking (Room's DBUtil.performBlocking). */
    public static <R> R runQuery(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return app.launcher.DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
