/*
 * Swaps the title and subtitle of a now-playing view holder, either at once or through a two-phase
 * slide. The outgoing slides start together, with the subtitle's duration cut to 80 percent, and
 * the function suspends until the title animator ends. Only then is the text replaced and the
 * incoming slides started, which are not awaited.
 */
package app.launcher

import android.util.TypedValue

internal suspend fun animateTextChange(
    viewHolder: ViewHolderBase,
    newTitle: String,
    newSubtitle: String,
    immediate: Boolean,
    item: NowPlayingItem,
    forward: Boolean
) {
    val textViewHolder = viewHolder as NowPlayingViewHolder
    val titleTextView = textViewHolder.titleView
    val subtitleTextView = textViewHolder.subtitleView
    val currentTitle = titleTextView.text
    val currentSubtitle = subtitleTextView.text
    // Identical text returns early, so no animation runs.
    if (currentTitle == newTitle && currentSubtitle == newSubtitle) return

    if (immediate) {
        titleTextView.text = newTitle
        titleTextView.isSelected = true
        subtitleTextView.text = newSubtitle
        return
    }

    var translation = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        10f, textViewHolder.context.resources.displayMetrics
    )
    // Backward changes negate the offset, e.g. 10sp becomes -10sp.
    if (!forward) translation = -translation

    // Move the current text away before it is replaced
    AppUtils.slideIn(subtitleTextView, translation).run {
        duration = (duration * 0.8f).toLong()
    }
    val titleInTextAnimator = AppUtils.slideIn(titleTextView, translation)

    titleInTextAnimator.awaitAnimationEnd()
    titleTextView.text = newTitle
    titleTextView.isSelected = true
    subtitleTextView.text = newSubtitle

    // Bring the new text into place
    AppUtils.slideOut(initial = translation, target = titleTextView, marquee = true)
    AppUtils.slideOut(initial = translation, target = subtitleTextView).run {
        duration = (duration * 0.8f).toLong()
    }
}
