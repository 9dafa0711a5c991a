/*
 * Quad-argument callback whose kind picks one of two actions on a shared ContactSearchLoader; all
 * four arguments are ignored and Unit is returned.
 */
package app.launcher;

import kotlin.Unit;

public final class ActionCallback3 implements QuadFunction {
    public final int kind;
    public final ContactSearchLoader state;

    public ActionCallback3(ContactSearchLoader contactSearchProvider, int kind) {
        this.kind = kind;
        this.state = contactSearchProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                // Kind 0 raises the loading flag before asking the listener to refresh, so the
                // flag is already set by the time the refresh runs.
                state.loading = true;
                state.listener.refreshResults();
                return Unit.INSTANCE;
            default:
                ContactSearchLoader contactSearchProvider = state;
                // Every kind other than 0 launches a LauncherSetupCoroutine in the loader's
                // coroutine scope instead of changing the loader's fields directly.
                CoroutineLauncher.launch(contactSearchProvider.coroutineScope, null, 0, new LauncherSetupCoroutine(contactSearchProvider, null, 22), 3);
                return Unit.INSTANCE;
        }
    }
}
