package app.launcher;

import android.content.SharedPreferences;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders as the callers call them, with Kotlin's default-argument mask: bit 1 leaves
 * the context at its default (empty), bit 2 the start mode (DEFAULT). Also small helpers the same
 * callers use.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    private static CoroutineContext contextOf(Object context, int mask) {
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
    }

    /**
     * Start mode by ordinal: 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED.
     */
    private static CoroutineStart startOf(int start, int mask) {
        return (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
    }

    /**
     * Starts block in scope without blocking and returns its job.
     */
    public static Job launch(Object scope, Object context, int start, Object block, int mask) {
        return BuildersKt.launch((CoroutineScope) scope, contextOf(context, mask), startOf(start, mask), (Function2) block);
    }

    /**
     * launch, under the name Kotlin gives its default-argument form.
     */
    public static Job launch$default(Object scope, Object context, int start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /**
     * Same as launch.
     */
    public static Job create(Object scope, Object context, int start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /**
     * Runs block in the given context and suspends the caller until it returns.
     */
    public static Object launch(Object context, Object block, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, continuation);
    }

    public static Object withContext(Object context, Object block, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, continuation);
    }

    public static Object runWith(Object context, Object block, Continuation continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, continuation);
    }

    /**
     * Starts block in scope and returns the deferred result; the start mode is always DEFAULT.
     */
    public static Deferred async(Object scope, Object context, Object block, int mask) {
        return BuildersKt.async((CoroutineScope) scope, contextOf(context, mask), CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Starts block outside any scope (GlobalScope) in the given context; the deferred result is
     * returned at once.
     */
    public static Deferred async(Object context, Object block) {
        return BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE, (CoroutineContext) context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Runs block in context and blocks the calling thread until it returns its result.
     */
    public static Object runBlocking(Object context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking((CoroutineContext) context, (Function2) block);
    }

    /**
     * The schema of table name as the open database has it.
     */
    public static TableInfo readTableInfo(Object connection, String name) {
        return TableInfo.read((SupportSQLiteDatabase) connection, name);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void setFlag(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * prefix + first + middle + second + suffix, e.g. ("A{s=", 1, ", e=", 2, ", x=").
     */
    public static String joinWithNumbers(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * One step of a data-class hash: (result + value's hash, 0 for null) * multiplier.
     */
    public static int hashCombine(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
