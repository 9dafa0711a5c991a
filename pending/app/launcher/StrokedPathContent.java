/*
 * Draws a stroked path whose color comes from a keyframed animation and may be tinted by an
 * optional color filter animation. The constructor converts the shape's cap and join settings into
 * Paint values and registers the color animation with the layer, with this content listening to
 * it. onValueChanged swaps in caller-supplied values, and draw applies the current color and
 * filter to the paint before the base class strokes the path.
 */
package app.launcher;

import com.airbnb.lottie.animation.content.BaseStrokeContent;
import com.airbnb.lottie.model.content.ShapeStroke;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class StrokedPathContent extends BaseStrokeContent {
    public final TransitionOwner layer;
    public final String contentName;
    public final boolean hidden;
    public final ProgressAnimation progressAnimation;
    public ConstantAnimatable colorFilterAnimation;

    public StrokedPathContent(TransitionOwner2 source, TransitionOwner layer,
                              ShapeStroke settings) {
        // The cap maps a decrementChecked result of 0 to BUTT, 1 to ROUND and anything else to
        // SQUARE; the join maps 0, 1 and 2 to MITER, ROUND and BEVEL, and any other result to
        // null.
        super(
                source,
                layer,
                DatabaseUtilsKt.decrementChecked(settings.cap) == 0 ? Paint.Cap.BUTT :
                        (DatabaseUtilsKt.decrementChecked(settings.cap) == 1 ? Paint.Cap.ROUND :
                                Paint.Cap.SQUARE),
                DatabaseUtilsKt.decrementChecked(settings.join) == 0 ? Paint.Join.MITER :
                        (DatabaseUtilsKt.decrementChecked(settings.join) == 1 ? Paint.Join.ROUND :
                                (DatabaseUtilsKt.decrementChecked(settings.join) == 2 ?
                                        Paint.Join.BEVEL : null)),
                settings.miterLimit,
                settings.dashOffset,
                settings.strokeWidth,
                settings.alpha,
                settings.width
        );
        this.layer = layer;
        contentName = settings.label;
        hidden = settings.hidden;
        progressAnimation = (ProgressAnimation) settings.animation.getAnimation();
        progressAnimation.addListener(this);
        layer.addAnimation(progressAnimation);
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public void onValueChanged(Listener4<?> supplier, Object property) {
        super.onValueChanged(supplier, property);
        if (property == (Integer) 2) {
            progressAnimation.setListener(supplier);
        } else if (property == PropertyKeys.COLOR_FILTER) {
            // The previous filter animation is taken off the layer first, so only one stays
            // registered and updated.
            if (colorFilterAnimation != null) layer.removeAnimation(colorFilterAnimation);
            colorFilterAnimation = new ConstantAnimatable(supplier, null);
            colorFilterAnimation.addListener(this);
            layer.addAnimation(colorFilterAnimation);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowSpec shadowSpec) {
        if (hidden) return;
        ProgressAnimation animation = this.progressAnimation;
        // The color is read afresh on each draw from the current keyframe index and interpolated
        // progress, so any paint color set elsewhere is overwritten.
        int value = animation.getColor(animation.keyframes.getIndex(),
                animation.getInterpolatedProgress());
        paint.setColor(value);
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha, shadowSpec);
    }
}
