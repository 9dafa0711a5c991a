package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import dralalio.launcher.R
import kotlinx.coroutines.launch

/**
 * A purchase-flow message screen (verification loading, errors, notices): a title, a message or
 * free text, an action button and a loading animation, shown as a banner over the purchase
 * activity's root (PurchaseProActivity.createStateView returns it as its PurchaseBannerOverlay,
 * which is also what the buttons' callbacks take as their first argument).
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
) : PurchaseBannerOverlay(activity, view, R.layout.dialog_sheet_simple) {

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

    /** The screen's root view, where its children (the loading animation) are looked up. */
    @JvmField val dispatcher: ViewGroup = bannerView

    @JvmField val messageView: TextView = bannerView.findViewById(R.id.content_text_view)

    @JvmField val actionButton: TextView = bannerView.findViewById(R.id.button_positive)

    @JvmField val secondaryButton: TextView = bannerView.findViewById(R.id.button_negative)

    init {
        val header: TextView = bannerView.findViewById(R.id.header_text_view)
        titleView = header
        header.visibility = View.GONE
        messageView.visibility = View.GONE
        bindButton(actionButton, primaryAction)
        bindButton(secondaryButton, secondaryAction)
        val animation = LottieAnimationView(context)
        animation.id = R.id.loading_animation_view
        animation.visibility = View.GONE
        bannerView.findViewById<ViewGroup>(R.id.content_view_container).addView(animation)
    }

    /**
     * A button shows only with an action: its label, and a tap hands this screen and the tapped
     * view to the action's two-argument callback.
     */
    private fun bindButton(button: TextView, action: ClickController?) {
        if (action == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.setText(action.textResId)
        // The primary button taps with haptics (mode 0), the secondary without (mode 1).
        button.setOnClickListener(
            if (button === actionButton) ItemClickListener(this, action, button) else ItemClickListener(action, this, button)
        )
    }

    /** Fills the views (showError) and then runs the screen's own work (execute). */
    override fun getContainer() {
        showError()
        lifecycleScope.launch { execute() }
    }

    /** The header is the view given the highlight elevation once the banner has slid in. */
    override fun getTitleView(): TextView? = titleView

    /** Shows the title, the message (or the free text) given at construction. */
    open fun showError() {
        val header = titleView ?: return
        if (title != 0) {
            header.visibility = View.VISIBLE
            header.setText(title)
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
