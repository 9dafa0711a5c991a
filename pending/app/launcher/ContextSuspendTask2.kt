package app.launcher

import android.content.Context

internal class ContextSuspendTask2(
    private val outer: AppEntry
) {
    /**
     * Throws ClassCastException when info is not a KeyedInfoSource; after the cast, loadByKey can
     * be called on it directly.
     */
    suspend fun loadFromUserInfo(info: InfoSource): Any? {
        // The source is expected to support lookups by the entry's user key.
        info as KeyedInfoSource
        val key = outer.userInfo.key
        return info.loadByKey(key)
    }

    suspend fun loadIcon(context: Context): Any? {
        return outer.loadDrawable(context)
    }
}
