package app.launcher;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/**
 * The platform back callback BackPressRegistry registers on API 33 (kind 1): a back press runs
 * the registry's function.
 */
public final class BackCallbackWrapper implements OnBackInvokedCallback {
    public final int kind;
    public final Function0 onBackInvoked;

    public BackCallbackWrapper(int kind, Function0 onBackInvoked) {
        this.kind = kind;
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        this.onBackInvoked.invoke();
    }
}
