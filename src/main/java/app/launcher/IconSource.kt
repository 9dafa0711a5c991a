package app.launcher

import android.graphics.drawable.Drawable

/**
 * Where a custom icon comes from: an entry of an icon pack (AbstractIconResolver: ActivitySource,
 * ResolvedApp) or the app's own icon (FallbackAdapter). resolveIcon turns it into a drawable of
 * the given size; target hands out the app's own drawable for sources that draw on top of it or
 * have nothing of their own.
 */
abstract class IconSource(
    @JvmField val packageName: String?,
    @JvmField val className: String?,
    @JvmField val key: String?
) {
    abstract suspend fun resolveIcon(host: IconPackManager, target: IconTarget, size: Int, extras: KeyValue, flag: Boolean): Drawable?

    /** resolveIcon with the app's own drawable given as a function (IconFactory's form). */
    suspend fun adapt(host: IconPackManager, fallback: suspend () -> Drawable?, size: Int, extras: KeyValue, flag: Boolean): Drawable? =
        resolveIcon(host, IconTarget { fallback() }, size, extras, flag)
}
