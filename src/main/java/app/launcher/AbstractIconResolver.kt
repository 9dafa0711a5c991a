/*
 * Resolves a shortcut icon by getting a ComponentResolver from the IconPackManager, either the
 * current pack or one reloaded by key, then asking it to load the icon under a component-specific
 * label or fallbackLabel.
 */
package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable

abstract class AbstractIconResolver(
    @JvmField val fallbackLabel: String,
    packageName: String?,
    className: String?,
    key: String?
) : IconSource(packageName, className, key) {

    override suspend fun resolveIcon(host: IconPackManager, target: IconTarget, size: Int, extras: KeyValue, flag: Boolean): Drawable? {
        val resolver = lookupCachedIcon(host) ?: return null
        val pkg = packageName
        val cls = className
        // The component lookup runs only for an IconLoader with both names set; otherwise, or on a
        // null result, fallbackLabel is used.
        val lbl = if (resolver is IconLoader && pkg != null && cls != null) {
            resolver.lookupByComponent(ComponentName(pkg, cls))
        } else null
        return resolver.loadShortcutIcon(lbl ?: fallbackLabel, extras, size, target, flag)
    }

    suspend fun lookupCachedIcon(host: IconPackManager): ComponentResolver? {
        val key = key
        // Reuse needs a non-null key passing isNldKey and equal to getPackageName(host); otherwise
        // reloadIconPack(key) decides.
        if (key != null && IconResolver2.isNldKey(key) && key == getPackageName(host)) {
            val pack = (host as IconPackManager).getCurrentIconPack()
            (pack as? IconResolver2)?.let { return it }
        }
        return (host as IconPackManager).reloadIconPack(key) as? ComponentResolver
    }

    /** Name compared with [key] to decide whether the current icon pack can be reused. */
    abstract fun getPackageName(host: IconPackManager): String?
}
