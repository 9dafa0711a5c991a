/*
 * Holds two small suspend bodies in one class, and kind picks which one runs. Kind 0 builds a
 * getApplicationInfo object from a context and the hash of name. Kind 1 pins a shortcut for name
 * and returns Unit. invoke makes a fresh instance for each call and runs its invokeSuspend
 * straight away, so nothing suspends between the two.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

public final class AppLaunchCoroutine extends SuspendLambda implements SuspendFunction3 {
    // Selects which of the two merged lambda bodies this instance runs
    public final int kind;
    public Context context;
    public final String name;

    /**
     * Builds the kind 1 body, which carries its context from construction; invoke copies that
     * context into the new instance and never takes one from its arguments.
     */
    public AppLaunchCoroutine(Context context, String name, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.context = context;
        this.name = name;
    }

    /**
     * Builds the kind 0 body; context stays unset here, and invoke must assign it from its second
     * argument before invokeSuspend runs.
     */
    public AppLaunchCoroutine(String name, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.name = name;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    Context context = this.context;
                    ResultUtils.throwOnFailure(result);
                    // The integer passed is name.hashCode(), so two names with the same hash
                    // produce the same value here.
                    return new getApplicationInfo(context, name.hashCode());
                }
            default:
                ResultUtils.throwOnFailure(result);
                ShortcutHelper.pinShortcut(context, name);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    // Only the second and third arguments are read; the first is ignored.
                    Context context = (Context) p2;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
                    AppLaunchCoroutine appLaunchCoroutine = new AppLaunchCoroutine(name, continuation);
                    appLaunchCoroutine.context = context;
                    return appLaunchCoroutine.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
                    AppLaunchCoroutine appLaunchCoroutine = new AppLaunchCoroutine(context, name, continuation);
                    Unit unit = Unit.INSTANCE;
                    // The value returned by invokeSuspend is dropped, so this path always answers
                    // Unit.
                    appLaunchCoroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
