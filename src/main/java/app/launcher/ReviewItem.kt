package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * A user review on the purchase screen: its author, its text (marked when it is a translation)
 * and the author's round avatar, at [position] among the reviews.
 */
class ReviewItem(
    position: Int,
    val author: CharSequence,
    val text: CharSequence,
    val avatar: Drawable?,
) : ListItem2(SectionType.REVIEWS, position) {

    override fun getLayoutId(): Int = R.layout.purchase_tile_review_rated

    override fun hasSameHighlight(other: ListItem2): Boolean =
        other is ReviewItem && other.author == author && other.text == text
}
