/*
 * Attach listener with two behaviours, chosen by kind, which each constructor fixes: 0 pairs a
 * host holder with a state manager, and 1 pairs a configuration holder with an activity. In mode
 * 0, every attach runs the state manager's prepareAttach, then finds or creates the
 * SpecialEffectsController stored as a tag on the anchor view's parent and applies it. In mode 1,
 * the first attach unregisters the listener. If the activity still exists and its window carries a
 * token, that token and the activity are passed to the configuration holder. Detaching does
 * nothing in either mode.
 */
package app.launcher;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.SpecialEffectsController;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

public final class SpecialEffectsAttachListener implements View.OnAttachStateChangeListener {
    /**
     * Either 0 or 1; decides which branch of onViewAttachedToWindow runs and how owner and target
     * are cast there.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public SpecialEffectsAttachListener(EffectsHostHolder hostHolder, AttachStateManager stateManager) {
        this.kind = 0;
        this.owner = hostHolder;
        this.target = stateManager;
    }

    public SpecialEffectsAttachListener(ConfigurationHolder configurationHolder, Activity activity) {
        kind = 1;
        this.target = configurationHolder;
        // Held weakly so this listener does not keep the activity reachable; a cleared reference
        // later just means nothing is registered.
        owner = new WeakReference<>(activity);
    }

    private final void onViewAttachedSetup(View view) {
    }

    private final void onViewAttachedReset(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                AttachStateManager stateManager = (AttachStateManager) target;
                CallbackState callbackState = stateManager.callbackState;
                stateManager.prepareAttach();
                ViewGroup viewGroup = (ViewGroup) callbackState.anchorView.getParent();
                ((EffectsHostHolder) owner).host.getAppDao();
                // The controller is cached per parent view under this tag, so repeated attaches to
                // the same parent reuse one controller instead of building another.
                Object tag = viewGroup.getTag(R.id.special_effects_controller_view_tag);
                SpecialEffectsController controller;
                if (tag instanceof SpecialEffectsController) {
                    controller = (SpecialEffectsController) tag;
                } else {
                    controller = new SpecialEffectsController(viewGroup);
                    viewGroup.setTag(R.id.special_effects_controller_view_tag, controller);
                }
                controller.apply();
                return;
            default:
                // Removed before any checks, so the registration attempt happens on the first
                // attach only, even when the activity is gone or has no window token yet.
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) owner).get();
                Window window = activity != null ? activity.getWindow() : null;
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                IBinder iBinder = attributes != null ? attributes.token : null;
                if (activity != null && iBinder != null) {
                    ((ConfigurationHolder) target).register(iBinder, activity);
                    return;
                }
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
        }
    }
}
