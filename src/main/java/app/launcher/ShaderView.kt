package app.launcher

import android.animation.ValueAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.view.View
import dralalio.launcher.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The purchase screen's moving background (PurchaseLockedView, Nougat MR1 and up): the glow the
 * older releases get as a static drawable (a radial gradient from transparent to
 * purchase_pro_shader_highlight), drawn around [origin] so it can drift. The origin's x and y are
 * fractions of the view's width and height, z scales the radius (1 = the view's height); it starts
 * at the bottom centre, as the static glow. No shader source is used: the glow is a plain gradient.
 */
class ShaderView(context: Context) : View(context) {

    class Origin(@JvmField var x: Float, @JvmField var y: Float, @JvmField var z: Float)

    val origin = Origin(0.5f, 1f, 1f)

    /** The drift animator the screen starts (PurchaseLockedView.buildContent); ended on detach. */
    var animator: ValueAnimator? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlight = ColorResolver.getColor(context, R.color.purchase_pro_shader_highlight)
    private var started = false

    /** Starts drawing the glow; nothing is drawn before. */
    fun start() {
        started = true
        invalidate()
    }

    fun setOrigin(x: Float, y: Float, z: Float) {
        origin.x = x
        origin.y = y
        origin.z = z
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height * origin.z
        if (!started || width == 0 || radius <= 0f) return
        paint.shader = RadialGradient(
            width * origin.x, height * origin.y, radius,
            Color.TRANSPARENT, highlight, Shader.TileMode.CLAMP
        )
        canvas.drawPaint(paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }
}

/** The progress of the glow's drift the update listener last applied (0 to 1, interpolated). */
class ShaderAnimationState {
    @JvmField var progress: Float = 0f
}

/**
 * Moves the glow of [view] along one slow circle around its start ([startX], [startY]) over the
 * animation, its radius breathing around [startZ]; [interpolator] shapes the progress.
 */
class ShaderUpdateListener(
    val state: ShaderAnimationState,
    val interpolator: TimeInterpolator,
    val view: ShaderView,
    val startX: Float,
    val startY: Float,
    val startZ: Float,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = interpolator.getInterpolation(animation.animatedFraction)
        state.progress = progress
        val angle = 2.0 * PI * progress
        view.setOrigin(
            startX + DRIFT * sin(angle).toFloat(),
            startY - DRIFT * (1.0 - cos(angle)).toFloat(),
            startZ * (1f + DRIFT * sin(angle).toFloat()),
        )
    }

    companion object {
        /** How far the glow wanders: a tenth of the view's size. */
        const val DRIFT = 0.1f
    }
}
