/*
 * Fills a view with a laurel effect drawn by a shader. Once the view has a size, the companion's
 * updateShaderInputs renders a laurel bitmap and a reflection bitmap off the main thread. It wraps
 * each in a BitmapShader and passes them, their sizes and two theme colors to the shared shader.
 * onLayout keeps the shader's size matched to the view's bounds, and onDraw paints that shader
 * over the whole canvas. While attached, the view observes the host's lifecycle target and stops
 * observing on detach.
 */
package dralalio.launcher.util.animation.surfaceeffects

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.view.doOnLayout
import kotlinx.coroutines.Dispatchers
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.Lifecycle as EmojiInitTarget
import app.HostFinder
import app.HostScopes
import app.LaurelGoldShader
import app.LifecycleAware
import dralalio.launcher.R

class LaurelGoldShaderView constructor(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs), LifecycleAware {

    var target: EmojiInitTarget? = null
    /**
     * This one shader instance is shared by paint and updateShaderInputs, so inputs set later
     * reach the next draw without rebuilding the paint.
     */
    val shader = LaurelGoldShader()

    val paint: Paint = Paint().apply {
        shader = this@LaurelGoldShaderView.shader
    }

    var animator: ValueAnimator? = null

    init {
        // The width only has a value after layout. doOnLayout defers the work until the next
        // completed layout, while a view that is already laid out starts it at once.
        if (!isLaidOut || isLayoutRequested) {
            // Need to wait for layout before creating a bitmap.
            doOnLayout {
                // requireNotNull throws IllegalArgumentException if no host is found for this
                // view.
                val host = requireNotNull(HostFinder.find(this))
                HostScopes.scopeOf(host).launch {
                    updateShaderInputs(this@LaurelGoldShaderView)
                }
            }
        } else {
            val host = requireNotNull(HostFinder.find(this))
            HostScopes.scopeOf(host).launch {
                updateShaderInputs(this@LaurelGoldShaderView)
            }
        }
    }

    override fun onStart() {
        animator?.pause()
    }

    override fun onStop() {
        animator?.resume()
    }

    override fun onResume() {
        animator?.removeAllUpdateListeners()
        animator = null
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The target is stored in the field so that onDetachedFromWindow removes the observer from
        // the same object it was added to.
        val target = requireNotNull(HostFinder.find(this)).target

        target.addObserver(this)
        this.target = target

        animator?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        target?.removeObserver(this)
        animator?.pause()
        target = null
    }

    override fun onDraw(canvas: Canvas) {
        // Only a hardware-accelerated canvas gets the shader paint; on a software canvas the view
        // stays blank.
        if (!canvas.isHardwareAccelerated) {
            return
        }

        canvas.drawPaint(paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // For example, left 10, right 310, top 0 and bottom 120 give a size of 300 x 120. The
        // bitmaps are not rebuilt here; they come from the width read once in updateShaderInputs.
        shader.setSize(right - left, bottom - top)
        invalidate()
    }

    companion object {
        /** The laurel drawable as a size x size bitmap (LaurelAnimationContinuation variant 1). */
        suspend fun createLaurelBitmap(view: LaurelGoldShaderView, size: Int): android.graphics.Bitmap =
            app.launcher.LaurelAnimationContinuation(view, size, 1).invokeSuspend() as android.graphics.Bitmap

        /** The laurel's reflection drawable as a size x size bitmap (variant 2). */
        suspend fun createReflectionBitmap(view: LaurelGoldShaderView, size: Int): android.graphics.Bitmap =
            app.launcher.LaurelAnimationContinuation(view, size, 2).invokeSuspend() as android.graphics.Bitmap

        suspend fun updateShaderInputs(
            view: LaurelGoldShaderView,
        ) {
            // The width is read once, before switching dispatchers, and both bitmaps use it. A
            // view 300 px wide requests two bitmaps at size 300.
            val viewWidth = view.width
            val image = withContext(Dispatchers.Default) {
                createLaurelBitmap(view, viewWidth)
            }
            // The two withContext blocks run one after the other, so the reflection bitmap starts
            // only after the laurel bitmap is finished.
            val image2 = withContext(Dispatchers.Default) {
                createReflectionBitmap(view, viewWidth)
            }

            // CLAMP repeats the edge pixels for any sample outside the bitmap. Linear filtering
            // blends neighbouring pixels when the bitmap is scaled.
            val shader = BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR)
            val shader2 = BitmapShader(image2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader2.setFilterMode(BitmapShader.FILTER_MODE_LINEAR)

            view.shader.apply {
                setInputShader("in_bitmap", shader)
                // The sizes come from the bitmaps that were returned, not from viewWidth.
                setFloatUniform("in_bitmap_size", image.width.toFloat(), image.height.toFloat())
                setInputShader("in_bitmap_reflection", shader2)
                setFloatUniform(
                    "in_bitmap_reflection_size",
                    image2.width.toFloat(),
                    image2.height.toFloat(),
                )
                setColorUniform(
                    "in_backgroundColor",
                    ContextCompat.getColor(view.context, R.color.purchase_pro_laurel_dark),
                )
                setColorUniform(
                    "in_backgroundColor2",
                    ContextCompat.getColor(view.context, R.color.purchase_pro_laurel_light),
                )
            }

            // This redraw makes onDraw use the new inputs, since the paint already refers to this
            // shader.
            view.invalidate()
        }
    }
}
