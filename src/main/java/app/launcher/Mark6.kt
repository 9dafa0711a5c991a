package app.launcher

import dralalio.launcher.R

/** The overall rating shown at the head of the purchase screen's reviews, in place of their headline. */
class Mark6(
    val summary: CharSequence,
) : ListItem2(SectionType.REVIEWS, 0) {

    override fun getLayoutId(): Int = R.layout.purchase_tile_overall_rating_new

    override fun hasSameHighlight(other: ListItem2): Boolean = other is Mark6 && other.summary == summary
}
