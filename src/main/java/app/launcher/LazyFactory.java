package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Builds Kotlin lazies with a thread-safety mode given as its number: 1 synchronized, 2
 * publication (the serializers' lazies), 3 none. The other names are the same call.
 */
public class LazyFactory {
    protected LazyFactory() {
    }

    public static Lazy create(int mode, Function0 initializer) {
        // The Java callers cast what they get to LazyValue, whatever the mode, so the synchronized
        // and unsynchronized ones are a LazyValue (synchronized, which serves an unsynchronized
        // caller as well); only publication lazies keep Kotlin's form.
        return mode != 2 ? new LazyValue(initializer) : LazyKt.lazy(modeOf(mode), initializer);
    }

    public static LazyThreadSafetyMode modeOf(int mode) {
        switch (mode) {
            case 1:
                return LazyThreadSafetyMode.SYNCHRONIZED;
            case 2:
                return LazyThreadSafetyMode.PUBLICATION;
            case 3:
                return LazyThreadSafetyMode.NONE;
            default:
                throw new IllegalArgumentException("Unknown lazy mode " + mode);
        }
    }

    public static Lazy lazy(int mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static Lazy createLazy(int mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static Lazy lazyOf(int mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static Lazy lazyValue(int mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static Lazy listSerializer(int mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static Lazy notifier(int mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static Lazy of(int mode, Function0 initializer) {
        return create(mode, initializer);
    }

    /**
     * Queries uri with the given projection and selection and hands the cursor to reader, which
     * reads the rows; the cursor is closed afterwards. A provider that returns no cursor leaves
     * reader uncalled.
     */
    public static void query(ContentResolver resolver, Uri uri, String[] projection, String selection, Acceptor reader) {
        Cursor cursor = resolver.query(uri, projection, selection, null, null);
        if (cursor == null) {
            return;
        }
        try {
            reader.accept(cursor);
        } finally {
            cursor.close();
        }
    }
}
