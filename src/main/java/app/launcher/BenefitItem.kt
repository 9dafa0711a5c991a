package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R

/** A benefit of Pro on the purchase screen: an icon, a title and a summary as a large bullet point. */
class BenefitItem(
    context: Context,
    sectionType: SectionType,
    itemId: Int,
    val icon: Drawable?,
    val title: CharSequence,
    val summary: CharSequence,
) : ListItem2(sectionType, itemId) {

    /** A benefit whose title and summary are string resources. */
    constructor(
        context: Context,
        sectionType: SectionType,
        itemId: Int,
        icon: Drawable?,
        titleRes: Int,
        summaryRes: Int,
    ) : this(context, sectionType, itemId, icon, context.getText(titleRes), context.getText(summaryRes))

    override fun getLayoutId(): Int = R.layout.purchase_tile_large_bullet_point

    override fun hasSameHighlight(other: ListItem2): Boolean =
        other is BenefitItem && other.title == title && other.summary == summary && other.icon == icon
}
