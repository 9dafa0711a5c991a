package app.launcher

import android.database.Cursor

/** Room's cursor helpers for the Kotlin callers that reach them under this name. */
object CursorUtils {
    /** The column's index; Room's lookup also finds columns whose names came back quoted. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
