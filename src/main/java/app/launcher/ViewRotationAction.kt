/*
 * An action whose icon load builds two drawables on the IO dispatcher, returns the first and keeps
 * the second in result. Its bind spins the header icon one full turn about the Y axis. isRotating
 * and animator are shared by bind and reset: bind will not start a second spin while the flag is
 * set, and reset cancels the animator and clears the flag so that a later bind can spin again.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewRotationAction(
    val parent: Glyphs,
    @JvmField val host: IconProvider,
    id: String,
    val iconProvider: ConfettiColorResolver,
    val iconResId: Int,
    @JvmField val title: String,
    @JvmField val label: String?,
    val options: ViewUpdater
) : BaseAction(1, id) {
    
    var result: BitmapIconDrawable? = null
    var isRotating = false
    var animator: ViewPropertyAnimator? = null

    init {
        // An empty id throws IllegalArgumentException when the action is built.
        require(id.isNotEmpty())
    }

    override suspend fun loadIcon(context: Context): BitmapIconDrawable? {
        val colorPair = iconProvider.resolve(context, iconResId)
        
        val (firstBitmap, secondBitmap) = CoroutineBuilders.withContext(Dispatchers.IO, SuspendLauncherTask(this, colorPair, null, 15)) as Pair<BitmapIconDrawable?, BitmapIconDrawable?>
        result = secondBitmap
        
        return firstBitmap
    }

    override fun reset(holder: ViewHolderBase) {
        super.reset(holder)
        animator?.cancel()
        animator = null
        isRotating = false
    }

    override fun bind(badge: Badge, holder: ViewHolderBase, view: View) {
        // Any other holder type throws ClassCastException here.
        val ctx = holder as HeaderIconViewHolder
        val image = ctx.iconImageView
        
        if (isRotating) return
        
        val controller = CalendarController()
        // Setting the angle back to 0 makes each spin a full turn, even after an earlier spin left
        // it at 360.
        image.rotationY = 0.0f
        
        isRotating = true
        
        // One full turn around the Y axis
        animator = image.animate()
            .rotationY(360.0f)
            .setDuration(1200L)
            .setInterpolator(RotationInterpolator.value)
            .setUpdateListener(RotationUpdateListener(controller, this, image, 1))
            .withEndAction(RotationEndAction(this, controller, image, 2))
    }

    companion object
}
