package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable built from a kind and a target. Kind 14 (DimmedSheetDialog.dismiss, posted 200 ms
 * after the hide animation starts) runs the target function, which removes the sheet's views.
 * Kind 20 (EventController, FragmentManager's commit runnable on its DebugLog copy) has no body:
 * no file builds an EventController, so what its commit runnable runs is not shown.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                ((Function0) target).invoke();
                break;
            default:
                throw new IllegalStateException("IndexedRunnable kind " + kind + " has no body");
        }
    }
}
