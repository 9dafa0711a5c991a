/*
 * Mutable holder for a single Cursor reference, set and read directly.
 */
package app.launcher;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
