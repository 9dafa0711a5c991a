package app.launcher;

import android.content.ComponentCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * One class for several small jobs, chosen by kind. Kinds 0 to 3 are activities' lazy
 * dependencies, resolved from the activity's Koin scope: 0 the account manager
 * (AccessDeniedActivity), 1 ApplyIconPackActivity's IconPackInfo,
 * 2 BatchedNotificationsActivity's Holder2, 3 PermissionUsageActivity's EventFilter. Kind 4 holds the continuation WallpaperRefresher
 * suspends on until the wallpaper collection is reset.
 */
public final class CollectionState implements Function0 {
    public final int kind;
    public final Object target;

    public CollectionState(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Class type;
        switch (this.kind) {
            case 0:
                // The account manager is bound under AccountService (ComponentRegistry).
                type = AccountService.class;
                break;
            case 1:
                // The container binds the icon pack picker under IconPackRepository (an IconPackInfo).
                type = IconPackRepository.class;
                break;
            case 2:
                type = Holder2.class;
                break;
            case 3:
                // PermissionUsageActivity's permission checker, bound with EventFilter as its
                // second type.
                type = EventFilter.class;
                break;
            default:
                return null;
        }
        return AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this.target)
                .get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Resumes the suspended refresh (kind 4). */
    public final void reset() {
        if (this.kind == 4) {
            ((Continuation) this.target).resumeWith(Unit.INSTANCE);
        }
    }
}
