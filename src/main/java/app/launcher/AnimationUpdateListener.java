/*
 * Animator listener whose kind picks what each frame drives. Kind 0 pushes the value into every
 * WindowInfo of an AnimatedShapeHolder. Kind 1 sets a BottomSheetBehavior's shape interpolation.
 * Kind 2 fades a RecyclerView FastScroller's thumb and track. Kind 3 writes the fraction into an
 * ItemTouchHelper recover animation. Any other kind sets a TextInputLayout's label expansion. For
 * kinds 1 to 4, library fields are reached through LibraryInternals by class and field name, so
 * target must be an instance of the class that kind expects.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction; target's runtime type must match it, or the casts below throw.
     */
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
                // Kinds 0, 1, 2 and the default read getAnimatedValue as a Float, so the animator
                // must animate floats.
                float floatValue = (Float) animator.getAnimatedValue();
                AnimatedShapeHolder shapeHolder = (AnimatedShapeHolder) target;
                ArrayList arrayList = shapeHolder.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    WindowInfo info = (WindowInfo) obj;
                    // Every item gets a fixed 1.2f, the raw value twice, and a mask eased from it;
                    // each item redraws itself.
                    info.type = 1.2f;
                    info.parentId = floatValue;
                    info.lazyState = floatValue;
                    info.mask = MotionUtils.interpolateClamped(0.0f, 1.0f, 0.19f,
                            1.0f, floatValue);
                    info.invalidateSelf();
                }
                WeakHashMap tagMap = ViewCompatTags.tagMap;
                // The holder is invalidated once, after all items are updated, rather than once
                // per item.
                shapeHolder.postInvalidateOnAnimation();
                return;
            }
            case 1: {
                float floatValue = (Float) animator.getAnimatedValue();
                // If the behavior has no shape drawable, the frame is skipped.
                MaterialShapeDrawable materialShapeDrawable = LibraryInternals.get(target, BottomSheetBehavior.class, "materialShapeDrawable");
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            }
            case 2: {
                // Scales the value to an alpha. For example, 0.5f gives 127.5, which truncates to
                // 127, and 1.0f gives 255.
                int i = (int) ((Float) animator.getAnimatedValue() * 255.0f);
                Object holder = target;
                ((Drawable) LibraryInternals.get(holder, LibraryInternals.type("androidx.recyclerview.widget.FastScroller"), "mVerticalThumbDrawable")).setAlpha(i);
                ((Drawable) LibraryInternals.get(holder, LibraryInternals.type("androidx.recyclerview.widget.FastScroller"), "mVerticalTrackDrawable")).setAlpha(i);
                ((RecyclerView) LibraryInternals.get(holder, LibraryInternals.type("androidx.recyclerview.widget.FastScroller"), "mRecyclerView")).invalidate();
                return;
            }
            case 3: {
                // Unlike the other kinds, this uses getAnimatedFraction, not the animated value.
                LibraryInternals.set(target, LibraryInternals.type("androidx.recyclerview.widget.ItemTouchHelper$RecoverAnimation"), "mFraction", animator.getAnimatedFraction());
                return;
            }
            // Reached for any kind other than 0 to 3.
            default: {
                ((CollapsingTextHelper) LibraryInternals.get(target, TextInputLayout.class, "collapsingTextHelper")).setExpansionFraction((Float) animator.getAnimatedValue());
                return;
            }
        }
    }
}
