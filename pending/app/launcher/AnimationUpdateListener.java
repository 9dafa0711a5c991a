package app.launcher;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                float floatValue = (Float) animator.getAnimatedValue();
                AnimatedShapeHolder shapeHolder = (AnimatedShapeHolder) target;
                ArrayList arrayList = shapeHolder.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    WindowInfo info = (WindowInfo) obj;
                    // Every item gets the same animated value for parentId and lazyState. Each
                    // item invalidates itself.
                    info.type = 1.2f;
                    info.parentId = floatValue;
                    info.lazyState = floatValue;
                    info.mask = MotionUtils.interpolateClamped(0.0f, 1.0f, 0.19f,
                            1.0f, floatValue);
                    info.invalidateSelf();
                }
                WeakHashMap tagMap = ViewCompatTags.tagMap;
                // Posted once after all items are updated, so the holder redraws once per frame
                // rather than once per item.
                shapeHolder.postInvalidateOnAnimation();
                return;
            }
            case 1: {
                float floatValue = (Float) animator.getAnimatedValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) target).materialShapeDrawable;
                // The shape drawable may be null. The frame is then skipped without error.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            }
            case 2: {
                // Scales 0..1 to an alpha of 0..255 and truncates. For example, 0.5 gives 127.
                int i = (int) ((Float) animator.getAnimatedValue() * 255.0f);
                IndicatorHolder holder = (IndicatorHolder) target;
                holder.background.setAlpha(i);
                holder.foreground.setAlpha(i);
                holder.view.invalidate();
                return;
            }
            case 3: {
                ((ProgressHolder) target).fraction = animator.getAnimatedFraction();
                return;
            }
            default: {
                ((TextInputLayout) target).collapsingTextHelper.setExpansionFraction((Float) animator.getAnimatedValue());
                return;
            }
        }
    }
}
