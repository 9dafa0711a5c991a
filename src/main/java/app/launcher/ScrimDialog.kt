package app.launcher

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import kotlinx.coroutines.launch

/**
 * The alphabet scroller's onboarding overlay (ViewActionHandler 3): a scrim with a handle on each
 * side that pops in and away; it fades in once on screen, and a tap on it closes it.
 */
class ScrimDialog(
    activity: Item,
    scope: ContinuationDelegate,
    resProvider: Payload2
) : LayoutInflatingWidget(activity, scope, resProvider) {

    override fun getLayoutResId() = R.layout.dialog_alphabet_onboarding

    val scrim: ViewGroup = inflateAndAttach()

    init {
        scrim.setOnClick(ScrimClickListener(this))

        val scrimViewLeft = scrim.findViewById<View>(R.id.scrim_view_left)
        val scrimViewRight = scrim.findViewById<View>(R.id.scrim_view_right)

        // Gradients are added only in light mode; in night mode the scrim views keep their layout
        // backgrounds.
        val isNightMode = (activity as BaseActivity).isNightMode
        if (!isNightMode) {
            val scrimColor: Int = ColorResolver.resolve(this.activity, R.color.scrim_intense)
            scrimViewLeft.background = createGradient(scrimColor, Gravity.START)
            scrimViewRight.background = createGradient(scrimColor, Gravity.END)
        }

        // Starts fully transparent and is left for the show path to reveal.
        scrim.alpha = 0f

        val handleLeft = scrim.findViewById<View>(R.id.handle_left)
        val handleRight = scrim.findViewById<View>(R.id.handle_right)

        // Hidden until the animation, which first sets scale to zero.
        handleLeft.visibility = View.INVISIBLE
        handleRight.visibility = View.INVISIBLE

        this.scope.launch {
            // The right handle animates fully before the left one starts, since each call suspends
            // until its animations end.
            handleRight.runEntryAnimation()
            handleLeft.runEntryAnimation()
        }
    }

    override fun onShown() {
        scope.launch {
            super.onShown()
        }
    }

    // Pops the view in from its top edge, then shrinks it away towards its bottom edge
    private suspend fun View.runEntryAnimation() {
        scaleY = 0f
        scaleX = 0f
        visibility = View.VISIBLE

        // Pivot uses the current size, so a view not yet laid out scales around its origin.
        pivotX = width / 2f
        pivotY = 0f

        animate().scaleX(1f).scaleY(1f).setDuration(400).setInterpolator(SlowInterpolators.decelerate).awaitEnd()
        // Moving the pivot to the bottom makes the shrink collapse downward rather than back to
        // the top.
        pivotY = height.toFloat()
        animate().scaleX(0f).scaleY(0f).setDuration(250).setInterpolator(SlowInterpolators.accelerate).awaitEnd()
    }
}

/** A tap on the scrim closes the overlay. */
class ScrimClickListener(private val dialog: ScrimDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

private fun View.setOnClick(listener: View.OnClickListener) = setOnClickListener(listener)

private val BaseActivity.isNightMode: Boolean get() = CalendarDateUtils.isNightMode(this)

/** The scrim's side shade: [color] at the [edge] it sits on, fading to clear towards the middle. */
private fun createGradient(color: Int, edge: Int): GradientDrawable {
    val orientation = if (edge == Gravity.START) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.RIGHT_LEFT
    return GradientDrawable(orientation, intArrayOf(color, color and 0x00FFFFFF))
}
