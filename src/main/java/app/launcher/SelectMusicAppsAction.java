/*
 * A three-argument suspend lambda whose invoke builds a fresh copy bound to the given completion
 * and runs its body at once. The body resolves AppComponents2 from Koin's root scope and has the
 * holder's event dispatcher navigate to a MusicSectionFragment built from flag and those
 * components.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The music apps dialog's "select apps" button (HomeTipDialogBinder): opens the music apps
 * selection; flag (the request came from the user) makes going back open the music settings.
 */
public final class SelectMusicAppsAction extends SuspendLambda implements SuspendFunction3 {
    public final WorkerHolder holder;
    public final boolean flag;
    public final int kind;

    public SelectMusicAppsAction(WorkerHolder holder, boolean flag, Continuation completion, int kind) {
        super(3, completion);
        this.holder = holder;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so navigation only happens on a
        // normal start.
        CoroutineUtils.throwOnFailure(result);
        // Only kind 0 has a body; any other kind throws.
        switch (kind) {
            case 0: {
                AppComponents2 components = (AppComponents2) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null);
                holder.getEventDispatcher().navigateTo(new MusicSectionFragment(flag, components));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SelectMusicAppsAction kind " + kind);
        }
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        // The sheet and view arguments are ignored; each call gets its own instance so the
        // continuation is never shared between calls.
        return new SelectMusicAppsAction(holder, flag, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }
}
