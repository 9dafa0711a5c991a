package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A back-press callback of BackPressRegistry (the app's copy of androidx's OnBackPressedCallback,
 * the handling of each kind folded into one class): state picks what a press does with target,
 * as BackPressRegistry.onBackPressed reads it (1: a function given this callback, 2: a
 * BackPressHandler, other: a DimmedSheetDialog). Kind 9 is LifecycleDialog's fallback runnable,
 * the plain dialog back handling when no callback is enabled.
 */
public final class BackPressCallback implements Runnable {
    public final int state;
    public final Object target;
    public boolean enabled;
    /** What removes this callback from its registry again (RequestCanceller, lifecycle observers). */
    public final CopyOnWriteArrayList<Cancelable> cancelables = new CopyOnWriteArrayList<>();
    /** Set by the registry while this callback is added: rechecks which callbacks are enabled. */
    public Function0 listener;

    public BackPressCallback(int state, Object target) {
        this.state = state;
        this.target = target;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Function0 listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /** Removes this callback from every registry it was added to. */
    public final void remove() {
        for (Cancelable cancelable : cancelables) {
            cancelable.cancel();
        }
    }

    public final void onBackPressed() {
        switch (state) {
            case 1:
                ((Function1) target).invoke(this);
                break;
            case 2:
                ((BackPressHandler) target).onBackPressed();
                break;
            case 9:
                LifecycleDialog.callSuperOnBackPressed((LifecycleDialog) target);
                break;
            default:
                ((DimmedSheetDialog) target).onBackPressed();
                break;
        }
    }

    /**
     * Kind 9 is a Runnable: the dialog's own back handling. For the other kinds this is the
     * registry's "back cancelled" (RequestCanceller), which none of them reacts to.
     */
    @Override
    public final void run() {
        if (state == 9) {
            LifecycleDialog.callSuperOnBackPressed((LifecycleDialog) target);
        }
    }
}
