package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;
import java.util.List;

/**
 * Static steps of the DAO queries (column lookups on a statement), of the views (child at an
 * index), of the time checks against a stored timestamp and of the script functions' argument
 * count check.
 */
public final class CursorColumns {

    private CursorColumns() {
    }

    /** The index of the named result column; throws when the statement has none. */
    public static int columnIndex(DbStatement statement, String name) {
        return StatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The index of the named result column, or -1. */
    public static int getColumnIndex(DbStatement statement, String name) {
        return StatementUtil.getColumnIndex(statement, name);
    }

    /** The child at index; throws IndexOutOfBoundsException when there is none. */
    public static View childAt(ViewGroup group, int index) {
        return ViewGroupKt.get(group, index);
    }

    /** Whether less than window has passed from time to now (same clock). */
    public static boolean isWithinWindow(long time, long window, long now) {
        return now - time < window;
    }

    /** Whether more than period has passed since the wall-clock time. */
    public static boolean isExpired(long time, long period) {
        return System.currentTimeMillis() - time > period;
    }

    /** Whether less than period has passed since the wall-clock time. */
    public static boolean isRecent(long time, long period) {
        return System.currentTimeMillis() - time < period;
    }

    /** The text as a plain String. */
    public static String asString(CharSequence text) {
        return text.toString();
    }

    /** A loaded label as the String an item shows: see normalizeLabel. */
    public static String map(CharSequence label) {
        return normalizeLabel(label.toString());
    }

    /** The label without leading and trailing white space, non-breaking spaces included. */
    public static String normalizeLabel(String label) {
        return label.replaceAll("^[\\s\\p{javaSpaceChar}]+", "").replaceAll("[\\s\\p{javaSpaceChar}]+$", "");
    }

    /** Throws unless a script function was called with at least count arguments. */
    public static void checkArgCount(int count, String function, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(
                    function + "() takes " + count + " argument(s), got " + args.size());
        }
    }

    /**
     * A scope of its own in the context (ActivityHolder2's two scopes): its Job is a child of the
     * context's Job, so it can be cancelled alone and still ends with its parent.
     */
    public static BindingHolder createScope(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job parent = context.get(kotlinx.coroutines.Job.Key);
        return new BindingHolder(context.plus(new kotlinx.coroutines.JobImpl(parent)));
    }

    /**
     * One CoroutineScope3 of the application-wide scope (ViewActionHandler's factory for that key):
     * a new holder over the same context, so it shares the app scope's job and dispatcher.
     */
    public static BindingHolder mapColumns(BindingHolder appScope) {
        return new BindingHolder(appScope.getCoroutineContext());
    }

    /** The coroutine scope of a lifecycle: cancelled when the lifecycle is destroyed. */
    public static androidx.lifecycle.LifecycleCoroutineScope create(androidx.lifecycle.Lifecycle lifecycle) {
        return androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }
}
