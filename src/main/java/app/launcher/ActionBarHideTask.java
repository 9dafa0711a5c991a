/*
 * Finishes an action bar animation once it ends, reading and writing WindowDecorActionBar's
 * private fields by name through LibraryInternals. Mode 0 runs the full hide cleanup: it resets
 * translations, hides the container, runs any deferred action-mode destroy and requests insets.
 * Any other mode only clears the running animation and re-lays out the container.
 */
package app.launcher;

import android.view.View;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionBarHideTask extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    /**
     * 0 selects the hide cleanup; every other value takes the default branch.
     */
    public final int mode;
    public final WindowDecorActionBar host;

    public ActionBarHideTask(WindowDecorActionBar actionBarHost, int i) {
        this.mode = i;
        this.host = actionBarHost;
    }

    @Override
    public final void onAnimationEnd(View animatedView) {
        switch (this.mode) {
            case 0:
                WindowDecorActionBar actionBarHost = this.host;
                // Translations are reset only when content animations are on and a content view
                // exists, so a null mContentView is never touched.
                if ((boolean) LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mContentAnimations") && LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mContentView") != null) {
                    View view = LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mContentView");
                    view.setTranslationY(0.0f);
                    ((ActionBarContainer) LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mContainerView")).setTranslationY(0.0f);
                }
                ((ActionBarContainer) LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mContainerView")).setVisibility(View.GONE);
                ((ActionBarContainer) LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mContainerView")).setTransitioning(false);
                // Clearing mCurrentShowAnim records that no animation is running any more; both
                // branches do this.
                LibraryInternals.set(actionBarHost, WindowDecorActionBar.class, "mCurrentShowAnim", null);
                ActionMode.Callback animationEndAction = LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mDeferredModeDestroyCallback");
                // The deferred callback runs at most once here, because both deferred fields are
                // nulled right after it is called.
                if (animationEndAction != null) {
                    animationEndAction.onDestroyActionMode((ActionMode) LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mDeferredDestroyActionMode"));
                    LibraryInternals.set(actionBarHost, WindowDecorActionBar.class, "mDeferredDestroyActionMode", null);
                    LibraryInternals.set(actionBarHost, WindowDecorActionBar.class, "mDeferredModeDestroyCallback", null);
                }
                ActionBarOverlayLayout actionBarOverlayLayout = LibraryInternals.get(actionBarHost, WindowDecorActionBar.class, "mOverlayLayout");
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewTinter.tintMap;
                    // The overlay is asked to apply insets again after the container was set to
                    // GONE.
                    actionBarOverlayLayout.requestApplyInsets();
                    return;
                }
                return;
            default:
                // Non-hide modes keep the container's visibility and only ask it for a new layout.
                WindowDecorActionBar actionBarHost2 = this.host;
                LibraryInternals.set(actionBarHost2, WindowDecorActionBar.class, "mCurrentShowAnim", null);
                ((ActionBarContainer) LibraryInternals.get(actionBarHost2, WindowDecorActionBar.class, "mContainerView")).requestLayout();
                return;
        }
    }
}
