/*
 * Drives a rubber-band entrance for a RecyclerView as an Animation listener. On start, it makes
 * the list fully opaque, starts the child's rubber-band effect, and applies a haptic effect built
 * for the APPEAR action to the list. On end, it passes Unit to the callback to signal completion.
 */
package app.launcher;

import kotlin.Unit;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.MotionLayoutRubberBandChild;

public final class RubberBandAnimationListener extends AnimationBase {
	public final RecyclerView recyclerView;
	public final MotionLayoutRubberBandChild rubberBandChild;
	public final AnimationEffect animator;
	public final AnimationCallback callback;

	public RubberBandAnimationListener(RecyclerView recyclerView,
	                                   MotionLayoutRubberBandChild rubberBandChild,
	                                   AnimationEffect animator,
	                                   AnimationCallback callback) {
		this.recyclerView = recyclerView;
		this.rubberBandChild = rubberBandChild;
		this.animator = animator;
		this.callback = callback;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.callback.onResult(Unit.INSTANCE);
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		// Opacity is restored first so the list is visible while the effect plays.
		this.recyclerView.setAlpha(1.0F);
		this.rubberBandChild.startRubberBand();
		// The animator passed in must be a Registry, or this cast throws
		// ClassCastException.
		Registry hapticEffect
				= (Registry) this.animator;
		ActionType actionType = ActionType.APPEAR;
		ViewUpdater animating = hapticEffect.createHapticEffect(3, actionType);
		animating.onClick(this.recyclerView);
	}
}
