package app.launcher;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionBarHideTask extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    public final int mode;
    public final ActionBarHost host;

    public ActionBarHideTask(ActionBarHost actionBarHost, int i) {
        this.mode = i;
        this.host = actionBarHost;
    }

    @Override
    public final void onAnimationEnd(View animatedView) {
        // Mode 0 finishes a hide; any other mode only clears the animator and requests a new
        // layout.
        switch (this.mode) {
            case 0:
                ActionBarHost actionBarHost = this.host;
                // Translations are reset only when the owner flag is set and the bar view exists.
                if (actionBarHost.owner && actionBarHost.actionBarView != null) {
                    View view = actionBarHost.actionBarView;
                    view.setTranslationY(0.0f);
                    actionBarHost.overlayLayout.setTranslationY(0.0f);
                }
                actionBarHost.overlayLayout.setVisibility(8);
                actionBarHost.overlayLayout.setTransitioning(false);
                actionBarHost.currentAnimator = null;
                // The end action runs once, then it and its target are cleared so a later end
                // cannot repeat it.
                AnimationEndAction animationEndAction = actionBarHost.pendingEndAction;
                if (animationEndAction != null) {
                    animationEndAction.onEnd(actionBarHost.endTarget);
                    actionBarHost.endTarget = null;
                    actionBarHost.pendingEndAction = null;
                }
                // Insets are requested again only when an overlay is attached.
                ActionBarOverlayLayout actionBarOverlayLayout = actionBarHost.overlay;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewTinter.tintMap;
                    actionBarOverlayLayout.requestApplyInsets();
                    return;
                }
                return;
            default:
                ActionBarHost actionBarHost2 = this.host;
                actionBarHost2.currentAnimator = null;
                actionBarHost2.overlayLayout.requestLayout();
                return;
        }
    }
}
