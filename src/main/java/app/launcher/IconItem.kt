package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import dralalio.launcher.R

/** One icon preview of the custom-icon dialog (IconDialogAdapter). */
class IconItem(@JvmField val icon: Drawable?)

/** The dialog's grid cell: the layout custom_icon_dialog_item is the image view itself. */
class IconItemViewHolder(view: View) : ViewHolder(view) {
    val iconView: ImageView = view.findViewById(R.id.icon_image_view)!!
}
