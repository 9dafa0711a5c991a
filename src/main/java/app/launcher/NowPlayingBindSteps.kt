package app.launcher

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * The two children BitmapLoadContinuation (the now-playing tile's bind, NowPlayingItem) launches
 * in the same scope: the title/subtitle change and the artwork. The Java form passes a trailing
 * null completion, as for the other launched blocks.
 */
class TextUpdateCoroutine(
    private val holder: ViewHolderBase,
    private val title: String,
    private val subtitle: String,
    private val animate: Boolean,
    private val item: NowPlayingItem,
    private val reverse: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        holder: ViewHolderBase, title: String, subtitle: String, animate: Boolean, item: NowPlayingItem,
        reverse: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(holder, title, subtitle, animate, item, reverse)

    /**
     * The tile's texts change through animateTextChange (TextChangeAnimation.kt); the bind's
     * animate and reverse flags are its immediate and forward negated.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animateTextChange(holder, title, subtitle, !animate, item, !reverse)
    }
}

/** The artwork child: loadMediaIcon (IconLoadCoroutine.kt) with the bind's bitmap, if it has one. */
class IconLoadCoroutine(
    private val bitmap: Bitmap?,
    private val item: NowPlayingItem,
    private val holder: ViewHolderBase,
    private val shouldReshapeIcon: Boolean,
    private val animate: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        bitmap: Bitmap?, item: NowPlayingItem, holder: ViewHolderBase, shouldReshapeIcon: Boolean,
        animate: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(bitmap, item, holder, shouldReshapeIcon, animate)

    override suspend fun invoke(scope: CoroutineScope) {
        scope.loadMediaIcon(item, holder as NowPlayingViewHolder, bitmap, shouldReshapeIcon, animate)
    }
}
