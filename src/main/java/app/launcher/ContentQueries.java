package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;

/**
 * Content provider queries that hand every row to a collector.
 */
public final class ContentQueries {
    private ContentQueries() {
    }

    /**
     * Queries uri with the given projection and sort order and hands the cursor to collector,
     * which reads the rows; the cursor is closed afterwards. A provider that returns no cursor
     * is reported as an IOException.
     */
    public static void forEachRow(ContentResolver resolver, Uri uri, String[] projection, String sortOrder, FabAction collector) throws IOException {
        if (!readRows(resolver.query(uri, projection, null, null, sortOrder), collector)) {
            throw new IOException("query returned no cursor: " + uri);
        }
    }

    /** forEachRow with any row reader (SuspendTask 9 reads the calendars with a CursorRowCollector). */
    public static void forEachRow(ContentResolver resolver, Uri uri, String[] projection, String sortOrder, Acceptor collector) throws IOException {
        if (!readRows(resolver.query(uri, projection, null, null, sortOrder), collector)) {
            throw new IOException("query returned no cursor: " + uri);
        }
    }

    /** Hands cursor to reader and closes it afterwards; false (reader uncalled) for no cursor. */
    private static boolean readRows(Cursor cursor, Acceptor reader) {
        if (cursor == null) {
            return false;
        }
        try {
            reader.accept(cursor);
        } finally {
            cursor.close();
        }
        return true;
    }
}
