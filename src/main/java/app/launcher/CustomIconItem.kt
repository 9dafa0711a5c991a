package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One icon of the custom icon picker (CustomIconSearchItem): a home_tile_custom_icon tile (view
 * type 52, HeaderIconViewHolder) with the icon's name, its drawable loaded from the pack
 * ([iconPackKey], for the app's [keyValue], over the app's own [drawable]) and rendered by
 * [iconRenderer] at [iconSize]; a tap hands the entry to [onPick].
 */
class CustomIconItem(
    @JvmField val context: Context,
    @JvmField val entry: IconEntry,
    private val iconRenderer: IconFactory,
    private val iconPackKey: ComponentResolver,
    private val drawable: Drawable?,
    @JvmField val iconSize: Int,
    private val onPick: (IconEntry) -> Unit,
    private val keyValue: KeyValue,
) : EventHandler(52, IdGenerator.counter.getAndIncrement()) {

    private suspend fun loadIcon(): Drawable? {
        val icon = iconPackKey.loadShortcutIcon(entry.drawableName, keyValue, iconSize, IconTarget { drawable }, false)
            ?: return null
        return iconRenderer.wrapIcon(icon, null, false)
    }

    override fun bind(holder: ViewHolderBase) {
        val tile = holder as HeaderIconViewHolder
        tile.headerTextView.text = entry.displayName
        tile.setImage(null, Mapper { continuation ->
            @Suppress("UNCHECKED_CAST")
            (suspend { loadIcon() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Drawable?>)
        })
    }

    override fun onClick(badge: Badge, holder: ViewHolderBase, view: View) {
        onPick(entry)
    }

    /** LauncherSuspendLambda 19's names for this tile's load: the pack, its entry, the app's key, the renderer and the app's own drawable. */
    val iconLoader: ComponentResolver get() = iconPackKey
    val target: IconEntry get() = entry
    val iconStyle: KeyValue get() = keyValue
    val renderer: IconFactory get() = iconRenderer
    val ownIcon: Drawable? get() = drawable
}
