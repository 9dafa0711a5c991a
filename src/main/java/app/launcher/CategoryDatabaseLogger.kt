package app.launcher

import android.util.Log

/**
 * Debug log of the app-category database cache.
 */
object CategoryDatabaseLogger {
    private const val TAG = "CategoryDatabase"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
