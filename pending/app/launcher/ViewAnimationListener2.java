/*
 * Applies a target visibility to a view when an animator or transition finishes, and suppresses
 * layout of the view's parent while it runs. The constructor captures the parent and starts
 * suppression at once. Forward animation ends apply the visibility unless onAnimationCancel set
 * wasCancelled first, invalidate the parent and lift suppression. A reverse start and a transition
 * resume put the view back at visibility 0 (View.VISIBLE), and a pause applies the target and
 * releases layout.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

public final class ViewAnimationListener2 extends AnimatorListenerAdapter implements TransitionListener {

  public final View view;
  public final int visibility;
  public final ViewGroup parent;
  public final boolean transitionsEnabled;
  public boolean wasCancelled = false;
  public boolean layoutSuppressed;

  public ViewAnimationListener2(View view, int visibility) {
    this.view = view;
    this.visibility = visibility;
    // Captured once: if the view has no parent yet, this stays null and suppression and
    // invalidation never happen.
    this.parent = (ViewGroup) view.getParent();
    this.transitionsEnabled = true;
    // Suppression begins on construction, so the listener should be created right before the
    // animation starts.
    setSuppressLayout(true);
  }

  @Override
  public final void onTransitionStart(AnimatorHost host) {
    host.updateListener(this);
  }

  @Override
  public final void onTransitionEnd(AnimatorHost host) {
    host.updateListener(this);
  }

  public final void setSuppressLayout(boolean suppress) {
    // The compare skips redundant calls; layoutSuppressed only changes when a parent exists, so
    // with no parent every call does nothing.
    if (this.transitionsEnabled && this.layoutSuppressed != suppress) {
      ViewGroup parent = this.parent;
      if (parent != null) {
        this.layoutSuppressed = suppress;
        CommonUtils.setSuppressLayoutCompat(parent, suppress);
      }
    }
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    // Only the flag changes here; the end callback that follows still releases layout but leaves
    // visibility untouched.
    this.wasCancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    if (!this.wasCancelled) {
      VisibilityUtils.setVisibility(this.view, this.visibility);
      ViewGroup viewGroup = this.parent;
      if (viewGroup != null) {
        viewGroup.invalidate();
      }
    }
    setSuppressLayout(false);
  }

  @Override
  public final void onAnimationEnd(Animator animator, boolean isReverse) {
    // A reverse end neither applies the target visibility nor releases layout suppression.
    if (!isReverse) {
      if (!this.wasCancelled) {
        VisibilityUtils.setVisibility(this.view, this.visibility);
        ViewGroup viewGroup = this.parent;
        if (viewGroup != null) {
          viewGroup.invalidate();
        }
      }
      setSuppressLayout(false);
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator, boolean isReverse) {
    // Playing in reverse starts from the shown state, so the view is made visible before the first
    // frame.
    if (isReverse) {
      VisibilityUtils.setVisibility(this.view, 0);
      ViewGroup viewGroup = this.parent;
      if (viewGroup != null) {
        viewGroup.invalidate();
      }
    }
  }

  @Override
  public final void onTransitionPause() {
    // Pausing releases layout and shows the end state until onTransitionResume restores both.
    setSuppressLayout(false);
    if (!this.wasCancelled) {
      VisibilityUtils.setVisibility(this.view, this.visibility);
    }
  }

  @Override
  public final void onTransitionResume() {
    setSuppressLayout(true);
    if (!this.wasCancelled) {
      VisibilityUtils.setVisibility(this.view, 0);
    }
  }

  @Override
  public final void onTransitionCreated(AnimatorHost host) {
  }

  @Override
  public final void onTransitionEndBeforeStart(AnimatorHost host) {
  }

  @Override
  public final void onTransitionFailed(AnimatorHost host) {
    throw null;
  }
}
