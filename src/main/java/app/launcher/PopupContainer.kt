package app.launcher

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import dralalio.launcher.ui.MaxLinearLayout

/**
 * The notification popup's inflated views, as the home screen's popup container holds them: the
 * root (INVISIBLE until the popup's reveal), the drag-to-dismiss frame with the size-capped popup
 * card in it, the card's list, its scroll indicator and the inline reply field. isCompact asks for
 * the compact layout (which shows the widget resize row), headerPrefix goes before the group's
 * title in the header, and isAnimating is true while the container itself animates (a popup is
 * attached only once it is false).
 */
class PopupContainer(val rootView: View) {
    val popupLayout: MaxLinearLayout = rootView.findViewById(R.id.popup_layout)
    val dragDismissLayout: ElasticDragDismissFrameLayout = rootView.findViewById(R.id.drag_dismiss_layout)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    @JvmField val indicator: View = rootView.findViewById(R.id.scroll_indicator)
    val replyEditText: EditText = rootView.findViewById(R.id.reply_edit_text)
    var isCompact: Boolean = false
    var isAnimating: Boolean = false
    var headerPrefix: CharSequence? = null
}
