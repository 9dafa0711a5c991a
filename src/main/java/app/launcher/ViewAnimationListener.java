/*
 * Finishes a caption swap on a material text field's IndicatorViewController, reached by
 * reflection through LibraryInternals. At start the incoming view becomes visible but transparent.
 * At the end the controller's caption fields are updated, the outgoing view is hidden and the
 * incoming view is reset.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
  public final Object owner;
  public final int finalState;
  public final TextView hideView;
  public final int mode;
  public final TextView showView;

  public ViewAnimationListener(
      Object owner,
      int finalState,
      TextView hideView,
      int mode,
      TextView showView
  ) {
    super();
    this.owner = owner;
    this.finalState = finalState;
    this.hideView = hideView;
    this.mode = mode;
    this.showView = showView;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Stores finalState as the displayed caption and clears the stored animator reference on the
    // controller.
    LibraryInternals.set(owner, LibraryInternals.type("com.google.android.material.textfield.IndicatorViewController"), "captionDisplayed", finalState);
    LibraryInternals.set(owner, LibraryInternals.type("com.google.android.material.textfield.IndicatorViewController"), "captionAnimator", null);
    if (hideView != null) {
      // INVISIBLE hides the view but keeps its layout space.
      hideView.setVisibility(View.INVISIBLE);
      // In mode 1 the controller's errorView text is also cleared once it is hidden.
      if (mode == 1 && LibraryInternals.get(owner, LibraryInternals.type("com.google.android.material.textfield.IndicatorViewController"), "errorView") != null) {
        ((TextView) LibraryInternals.get(owner, LibraryInternals.type("com.google.android.material.textfield.IndicatorViewController"), "errorView")).setText(null);
      }
    }
    // Resets translation and alpha so the incoming view ends fully shown at its resting position.
    if (showView != null) {
      showView.setTranslationY(0.0f);
      showView.setAlpha(1.0f);
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // The view is shown at zero alpha, so it starts the animation unseen.
    if (showView != null) {
      showView.setVisibility(View.VISIBLE);
      showView.setAlpha(0.0f);
    }
  }
}
