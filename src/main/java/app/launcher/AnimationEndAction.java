package app.launcher;

import android.view.ActionMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A kind-switched action with two values: kind 16 holds a window-insets animation's bounds
 * (lower, upper insets), kind 18 a location request and its cancellation token; as an action-mode
 * callback wrapper environment is the FabAnimListener that wraps the app's callback, as a saved
 * state registry it keeps the providers registered by key, and as an end action it runs its first
 * value (a Runnable) when executed.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final Object environment;
    public final Object animator;
    public final boolean flag;
    /** The saved state providers registered by key (registerProvider). */
    public final Map<String, Object> providers = new LinkedHashMap<>();

    public AnimationEndAction(int kind, Object environment, Object animator, boolean flag) {
        this.kind = kind;
        this.environment = environment;
        this.animator = animator;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                if (this.environment instanceof Runnable) {
                    ((Runnable) this.environment).run();
                }
                return;
        }
    }

    public final void execute() {
        run();
    }

    public final void onEnd() {
        run();
    }

    /** Tells the wrapped callback that the action mode is gone, through the mode's framework wrapper. */
    public final void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        FabAnimListener wrapper = (FabAnimListener) this.environment;
        ((ActionMode.Callback) wrapper.primary).onDestroyActionMode(wrapper.getActionModeWrapper(mode));
    }

    /** Registers provider under key; a key can be registered once only. */
    public final void registerProvider(String key, Object provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }
}
