package app.launcher;

import android.os.Build;

import androidx.customview.widget.ViewDragHelper;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLite;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * The drag callback that SwipeDismissDragCallback and SheetCallback extend (AndroidX
 * ViewDragHelper.Callback), and a set of one-step helpers shared by unrelated callers.
 */
public abstract class CachePolicy extends ViewDragHelper.Callback {

    /** Cancels the job, if there is one, with the given cause (null for a plain cancel). */
    public static void cancel(Job job, CancellationException cause) {
        if (job != null) {
            job.cancel(cause);
        }
    }

    /** Cancels the scope and its children with the given cause (null for a plain cancel). */
    public static void clearEntry(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Cancels the scope with the given cancellation. */
    public static void release(CoroutineScope scope, CancellationException cancellation) {
        CoroutineScopeKt.cancel(scope, cancellation);
    }

    /** Whether the scope's job is still active. */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** A new main-thread scope with a supervisor job. */
    public static CoroutineScope create() {
        return CoroutineScopeKt.MainScope();
    }

    /**
     * The application-wide scope the DI container hands out as CoroutineScope3 (OpcodeDispatcher's
     * factory binding): a main-thread scope with a supervisor job, made once when the module loads.
     */
    public static BindingHolder defaultPolicy() {
        return new BindingHolder(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    /** Appends count "?" placeholders separated by commas, as for an SQL IN list. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** Runs one statement that returns no rows and closes it. */
    public static void execSql(SqlConnection connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Throws the SQLite exception for the error code and message. */
    public static void fail(String message, int errorCode) {
        SQLite.throwSQLiteException(errorCode, message);
    }

    /**
     * The log tag "TRuntime." + tag; before API 26 a tag longer than 23 characters is cut to 23,
     * since Log.isLoggable throws on longer tags there.
     */
    public static String formatTag(String tag) {
        String fullTag = "TRuntime." + tag;
        if (Build.VERSION.SDK_INT < 26 && fullTag.length() > 23) {
            return fullTag.substring(0, 23);
        }
        return fullTag;
    }

    /** Whether the char is a lowercase Latin letter, a to z. */
    public static boolean isAllowed(char c) {
        return 'a' <= c && c <= 'z';
    }

    /** Whether the char is '#', the section label of everything that is not a letter. */
    public static boolean settings(char c) {
        return c == '#';
    }

    /** The caching rules an HTTP response's headers give (a network response's lazily parsed cache control). */
    public static okhttp3.CacheControl fromPayload(okhttp3.Headers headers) {
        return okhttp3.CacheControl.parse(headers);
    }
}
