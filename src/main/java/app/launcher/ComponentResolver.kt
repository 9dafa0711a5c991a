package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An icon pack as the launcher uses it: icons for apps, activities and shortcuts drawn from the
 * pack, and the pack's own folder and category icons.
 */
interface ComponentResolver {
    suspend fun loadIcon(context: Context, entry: AppEntry, key: IconTarget, size: Int, isThemed: Boolean): Drawable?

    suspend fun loadBadgedIcon(componentName: ActivityInfo2, key: IconTarget, size: Int, isThemed: Boolean): Drawable?

    suspend fun loadShortcutIcon(name: String, keyValue: KeyValue, size: Int, target: IconTarget, isThemed: Boolean): Drawable?

    suspend fun resolveIcon(iconRequest: AppInfo, drawable: Drawable?, size: Int, flag: Boolean): Drawable?

    /** Whether the pack gives Chrome an adaptive icon. */
    suspend fun checkChromeAdaptive(): Boolean

    /** The pack's drawable name for the component, or null when the pack has none. */
    fun lookupByComponent(name: ComponentName): String?

    fun hasFolder(): Boolean

    fun supportsBadges(): Boolean

    fun folderIconName(): String?

    fun getFolderKeyForCategory(category: String): String?

    fun isFolderEntry(entry: AppEntry): Boolean

    /** The pack's key: the package name of the icon pack it was loaded from. */
    fun getUserKey(): String?
}
