/*
 * Loads the app's own launcher icon for whatever Context it is invoked with. invoke builds a fresh
 * copy through create, which stores that Context as the receiver, and then runs invokeSuspend at
 * once with Unit, so the Drawable is returned without suspending.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The icon loader of a shortcut preview, called with the preview's Context: kind 1 (the "not the
 * default launcher" dialog) answers this app's own launcher icon.
 */
public final class Flow2 extends SuspendLambda implements SuspendFunction {
    public final int kind;
    public Object receiver;

    public Flow2(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = (Context) receiver;
        try {
            return context.getPackageManager().getApplicationIcon(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            // When the PackageManager cannot find the package's icon, the ApplicationInfo loads it
            // instead, so a Drawable is still returned.
            return context.getApplicationInfo().loadIcon(context.getPackageManager());
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Flow2 flow = new Flow2(getArity(), kind, completion);
        // Each call works on its own copy, so one call's receiver is not shared with another.
        flow.receiver = value;
        return flow;
    }

    @Override
    public final Object invoke(Object context, Object completion) {
        return ((Flow2) create(context, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
