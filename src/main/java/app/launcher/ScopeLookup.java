package app.launcher;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** The Koin scope a component resolves its dependencies from. */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static Scope of(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
