package app.launcher;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back-gesture steps BackPressRegistry hands to the platform's animated back callback (API
 * 34), given the platform's back event: kind 0 is "back started", kind 1 "back progressed".
 */
public final class BackInvokedAction implements Function1 {
    public final BackPressRegistry registry;
    public final int kind;

    public BackInvokedAction(BackPressRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object backEvent) {
        BackPressRegistry registry = this.registry;
        switch (this.kind) {
            case 0: {
                // The gesture belongs to the newest enabled callback; it becomes the pending
                // callback onBackPressed uses when the gesture completes. A gesture still in
                // progress is cancelled first, as a cancelled gesture is (BackCallbackAdapter 1).
                BackPressCallback started = null;
                ListIterator iterator = registry.onBackPressedCallbacks.listIterator(registry.onBackPressedCallbacks.size());
                while (iterator.hasPrevious()) {
                    BackPressCallback callback = (BackPressCallback) iterator.previous();
                    if (callback.enabled) {
                        started = callback;
                        break;
                    }
                }
                if (registry.pendingCallback != null) {
                    registry.invokeTopEnabledCallback();
                }
                registry.pendingCallback = started;
                break;
            }
            default:
                // The registry's callbacks have no step for the gesture's progress.
                break;
        }
        return Unit.INSTANCE;
    }
}
