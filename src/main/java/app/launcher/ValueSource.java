package app.launcher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The database open helper (Room's SupportSQLiteOpenHelper), as its callers use it;
 * ValueProvider hands out the helper a wrapper delegates to.
 */
public interface ValueSource extends SupportSQLiteOpenHelper {
}
