package app.launcher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The database open helper under the name its callers use (Room's SupportSQLiteOpenHelper);
 * ValueProvider hands out the helper a wrapper delegates to.
 */
public interface ValueSource extends SupportSQLiteOpenHelper {
}
