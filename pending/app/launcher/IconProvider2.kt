package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A built-in icon pack (IconResolver2): icons looked up by prefixed keys ("app_", "cat_", "act_")
 * for apps, activities, shortcuts and categories. Each load takes an optional fallback that
 * supplies the icon when the pack has none.
 */
interface IconProvider2 {
    /** The pack's identity. */
    val key: String

    /** The key of the pack's folder icon. */
    val folderKey: String

    suspend fun getFilter(): Boolean

    fun accepts(item: AppEntry): Boolean

    /** The icon key of a category label, or null when the pack has no icon for it. */
    fun categoryKey(key: String): String?

    /** The icon key of the component's app, or null when the pack has no icon for it. */
    fun appKeyFor(name: ComponentName): String?

    fun isSupported(): Boolean

    fun shouldShowLabel(): Boolean

    suspend fun loadKeyedIcon(key: String, info: KeyValue, id: Int, fallback: (suspend () -> Drawable?)?, isResult: Boolean): Drawable?

    suspend fun loadDrawable2(context: Context, info: AppEntry, fallback: (suspend () -> Drawable?)?, id: Int, isResult: Boolean): Drawable?

    suspend fun loadPackageIcon(activity: ActivityInfo2, fallback: (suspend () -> Drawable?)?, id: Int, isResult: Boolean): Drawable?

    suspend fun loadShortcutIcon(shortcut: AppInfo, drawable: Drawable, id: Int, isResult: Boolean): Drawable?
}
