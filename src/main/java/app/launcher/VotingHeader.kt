package app.launcher

import android.content.Context
import android.widget.ImageView
import dralalio.launcher.R

/**
 * The voting page's title row: the header texts, with the page's [icon] (its drawable, or its
 * drawable resource, the item's type) in the row's icon view when its layout has one.
 */
class VotingHeader(context: Context, titleRes: Int, descriptionRes: Int, @JvmField val icon: TitledSizeItem) :
    HeaderItem(context, titleRes, descriptionRes) {

    override fun bind(holder: ViewHolderBase) {
        super.bind(holder)
        val iconView = holder.itemView.findViewById<ImageView>(R.id.icon_image_view) ?: return
        if (icon.icon != null) iconView.setImageDrawable(icon.icon) else if (icon.type != 0) iconView.setImageResource(icon.type)
    }
}
