package app.launcher

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The now-playing tile's bind step (NowPlayingItem.bindViewHolder launches it on the item's
 * scope): shows the title and subtitle, loads the session's artwork off the main thread when the
 * item has none yet, keeps it on the item and hands it to the tile's [ArtworkDrawable].
 */
class BindArtworkTask(
    private val holder: ViewHolderBase,
    private val title: String,
    private val subtitle: String,
    private val animate: Boolean,
    private val item: NowPlayingItem,
    private val reverse: Boolean,
    private val artwork: Bitmap?,
) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as a coroutine block: new BindArtworkTask(..., artwork, null). */
    constructor(
        holder: ViewHolderBase, title: String, subtitle: String, animate: Boolean, item: NowPlayingItem,
        reverse: Boolean, artwork: Bitmap?, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(holder, title, subtitle, animate, item, reverse, artwork)

    override suspend fun invoke(scope: CoroutineScope) {
        val nowPlaying = holder as NowPlayingViewHolder
        nowPlaying.titleView.text = title
        nowPlaying.subtitleView.text = subtitle
        val bitmap = artwork ?: withContext(Dispatchers.IO) { NowPlayingItem.loadArtwork(item) }?.bitmap
        item.artwork = bitmap
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            NowPlayingItem.applyArtwork(item, nowPlaying, bitmap, animate, reverse, cont)
        }
    }
}
