/*
 * View that fills its whole area with a SparkleShader paint, and only on hardware-accelerated
 * canvases. setupShader loads the colors, pixel size and a tiling noise bitmap into that shader,
 * and onLayout keeps its resolution at the view's size. When attached, the view looks up a
 * lifecycle host and observes its lifecycle. It unregisters on detach, and onResume drops the
 * animator.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import dralalio.launcher.R;

public final class ShimmerView
extends View
implements LifecycleListener {
    public ValueAnimator animator;
    public static final ShimmerViewCompanion Companion = new ShimmerViewCompanion();
    public final SparkleShader shader;
    public final Paint paint;
    /**
     * The lifecycle observed while attached is kept so onDetachedFromWindow can unregister from
     * that same one before clearing it.
     */
    public androidx.lifecycle.Lifecycle attachment;
    public SparkleNoiseAnimationConfig config;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no host in the view tree, attaching throws IllegalArgumentException, so the view
        // only works inside such a host.
        LifecycleHost host = FragmentHost.findHost(this);
        if (host == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        androidx.lifecycle.Lifecycle emojiInitTarget = host.getTarget();
        emojiInitTarget.addObserver(this);
        this.attachment = emojiInitTarget;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onResume() {
        // Clears the update listeners and the reference, so later lifecycle callbacks find null
        // and do nothing.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        this.animator = null;
    }

    @Override
    public final void onStop() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.resume();
        }
    }

    @Override
    public final void onStart() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
    }

    public final SparkleNoiseAnimationConfig getConfig() {
        SparkleNoiseAnimationConfig sparkleNoiseAnimationConfig = this.config;
        if (sparkleNoiseAnimationConfig != null) {
            return sparkleNoiseAnimationConfig;
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // On a software canvas nothing is drawn at all.
        if (!canvas.isHardwareAccelerated()) {
            return;
        }
        // drawPaint covers the entire clip with the shader. What appears therefore depends on the
        // resolution set in onLayout, not on any bounds passed here.
        canvas.drawPaint(this.paint);
    }

    // LifecycleListener hands the create event to no method of its own, so nothing calls this; it
    // is empty anyway.
    public final void onCreate() {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The resolution follows the laid-out size: left 0 and right 1080 give a width of 1080.
        // invalidate then redraws using it.
        this.shader.setResolution(right - left, bottom - top);
        this.invalidate();
    }

    public final void setConfig(SparkleNoiseAnimationConfig sparkleNoiseAnimationConfig) {
        this.config = sparkleNoiseAnimationConfig;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        androidx.lifecycle.Lifecycle emojiInitTarget = this.attachment;
        if (emojiInitTarget != null) {
            emojiInitTarget.removeObserver(this);
        }
        this.attachment = null;
    }

    public ShimmerView(Context context) {
        super(context, null);
        // The paint keeps this one shader instance, so uniforms that setupShader sets later take
        // effect on the next draw.
        this.shader = new SparkleShader();
        Paint shaderPaint = new Paint();
        shaderPaint.setShader(this.shader);
        this.paint = shaderPaint;
    }

    /**
     * Width and height are read at call time, so a call before layout stores 0 by 0 in the config.
     */
    public final void setupShader() {
        float density = this.getResources().getDisplayMetrics().density;
        // Pixel size scales with screen density: at density 3.0 it is 0.8 * 3.0 = 2.4.
        float pixelSize = 0.8f * density;
        float width = this.getWidth();
        float height = this.getHeight();
        int highlightColor = ColorResolver.getColor(this.getContext(), R.color.purchase_pro_shader_highlight);
        int backgroundColor = ColorResolver.getColor(this.getContext(), R.color.purchase_pro_background);
        int sparkleColor = ColorResolver.getColor(this.getContext(), R.color.purchase_pro_shader_sparkles);
        SparkleNoiseAnimationConfig sparkleNoiseAnimationConfig = new SparkleNoiseAnimationConfig(width, height, density, highlightColor, backgroundColor, sparkleColor);
        SparkleShader sparkleShader = this.shader;
        sparkleShader.setFloatUniform("in_gridNum", 0.4f);
        sparkleShader.setColorUniform("in_color", highlightColor);
        sparkleShader.setColorUniform("in_backgroundColor", backgroundColor);
        sparkleShader.setColorUniform("in_backgroundColor2", sparkleColor);
        this.setConfig(sparkleNoiseAnimationConfig);
        this.paint.setBlendMode(sparkleNoiseAnimationConfig.blendMode);
        sparkleShader.setProgress(0.0f);
        sparkleShader.setFloatUniform("in_pixelate", pixelSize);
        // The cast requires the drawable resource to be a BitmapDrawable, otherwise a
        // ClassCastException is thrown.
        Bitmap bitmap = ((BitmapDrawable)this.getContext().getDrawable(R.drawable.sparkle_noise_perlin_noise)).getBitmap();
        // REPEAT on both axes makes samples outside the bitmap wrap around. in_noise_bitmap_size
        // passes the bitmap's pixel size, for example 256 by 256.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        bitmapShader.setFilterMode(2);
        sparkleShader.setInputShader("in_noise_bitmap", bitmapShader);
        sparkleShader.setFloatUniform("in_noise_bitmap_size", (float)bitmap.getWidth(), (float)bitmap.getHeight());
    }
}
