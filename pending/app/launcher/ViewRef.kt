package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A purchase-flow message screen (verification loading, errors, notices): a title, a message or
 * free text, an action button and a loading animation, shown in the purchase activity's root.
 * Subclasses fill the views in [showError] and run their work in [execute].
 */
open class ViewRef(
    activity: Marker6,
    val view: Source2,
    val title: Int = 0,
    val message: Int = 0,
    val text: CharSequence? = null,
    val primaryAction: ClickController? = null,
    val secondaryAction: ClickController? = null,
    val keepZOrder: Boolean = false,
) : PurchaseScreen(activity as PurchaseProActivity, R.layout.dialog_sheet_simple) {

    /** Java callers pass the defaults' bit mask last; every default is the value itself. */
    constructor(
        activity: Marker6,
        view: Source2,
        title: Int,
        message: Int,
        text: CharSequence?,
        primaryAction: ClickController?,
        secondaryAction: ClickController?,
        keepZOrder: Boolean,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) : this(activity, view, title, message, text, primaryAction, secondaryAction, keepZOrder)

    @JvmField val context: Context = activity as Context

    /** The screen's root view, where its children (the loading animation) are looked up. */
    @JvmField val dispatcher: ViewGroup = contentView

    @JvmField val lifecycleScope: CoroutineScope = scope

    @JvmField val titleView: TextView = contentView.findViewById(R.id.header_text_view)

    @JvmField val messageView: TextView = contentView.findViewById(R.id.content_text_view)

    @JvmField val actionButton: TextView = contentView.findViewById(R.id.button_positive)

    init {
        titleView.visibility = View.GONE
        messageView.visibility = View.GONE
        actionButton.visibility = View.GONE
        contentView.findViewById<View>(R.id.button_negative).visibility = View.GONE
        val animation = LottieAnimationView(context)
        animation.id = R.id.loading_animation_view
        animation.visibility = View.GONE
        contentView.findViewById<ViewGroup>(R.id.content_view_container).addView(animation)
    }

    override suspend fun buildContent() {
        showError()
    }

    override suspend fun handleAction() {
        execute()
    }

    /** Shows the title, the message (or the free text) given at construction. */
    open fun showError() {
        if (title != 0) {
            titleView.visibility = View.VISIBLE
            titleView.setText(title)
        }
        if (message != 0) {
            messageView.visibility = View.VISIBLE
            messageView.setText(message)
        } else if (text != null) {
            messageView.visibility = View.VISIBLE
            messageView.text = text
        }
    }

    /** The screen's own work once shown; a plain message screen has none. */
    open suspend fun execute() {
    }
}
