package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;

/** The coroutine contexts screens hand to the work bound to them. */
public final class ScopeContexts {
    private ScopeContexts() {
    }

    /** The context of the owner's lifecycle scope: main thread, cancelled when it is destroyed. */
    public static CoroutineContext contextFor(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext();
    }
}
