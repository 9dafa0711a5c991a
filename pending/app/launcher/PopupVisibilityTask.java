/*
 * Runnable whose kind selects one of two jobs on a ThemeListener. Kind 0 flushes deferred
 * panel-menu invalidations. Any other kind shows the action-mode popup and makes its view visible,
 * fading it in when possible.
 */
package app.launcher;

import android.view.View;

public final class PopupVisibilityTask
implements Runnable {
    public final int kind;
    public final ThemeListener owner;

    public PopupVisibilityTask(ThemeListener d, int n) {
        this.kind = n;
        this.owner = d;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ThemeListener owner = this.owner;
                // Only two bits of the pending mask are acted on: bit 1 invalidates feature 0 and
                // bit 0x1000 invalidates feature 108. Any other bits are discarded by the reset
                // below.
                if ((owner.invalidatePanelMenuFeatures & 1) != 0) {
                    owner.invalidatePanelMenu(0);
                }
                if ((owner.invalidatePanelMenuFeatures & 0x1000) != 0) {
                    owner.invalidatePanelMenu(108);
                }
                // Clearing the flag and the mask afterwards leaves no pending invalidation behind
                // for the next run.
                owner.invalidatePanelMenuPosted = false;
                owner.invalidatePanelMenuFeatures = 0;
                return;
            }
            default: {
                ThemeListener owner = this.owner;
                // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
                owner.actionModePopup.showAtLocation(owner.actionModeView, 55, 0, 0);
                PropertyAnimator fadeAnimation = owner.fadeAnimation;
                // A fade still running from an earlier show is cancelled before a new one is
                // started.
                if (fadeAnimation != null) {
                    fadeAnimation.cancel();
                }
                if (owner.subDecorInstalled) {
                    View view = owner.subDecor;
                    // The fade runs only when the sub decor is installed and already laid out.
                    // Otherwise the view is shown at once at full alpha.
                    if (view != null && view.isLaidOut()) {
                        owner.actionModeView.setAlpha(0.0F);
                        PropertyAnimator animator = ViewSupport.animate(owner.actionModeView);
                        animator.alpha(1.0F);
                        owner.fadeAnimation = animator;
                        animator.setListener(new FadeEndListener(0, this));
                        return;
                    }
                }
                owner.actionModeView.setAlpha(1.0F);
                owner.actionModeView.setVisibility(0);
                return;
            }
        }
    }
}
