/*
 * An IconResolver whose icon lookup runs on the Dispatchers2.IO dispatcher: fetchIcon switches
 * there with withContext and an AppSuspendLambda. The constructor gives the superclass a fixed
 * drawable and a ContextCallback wrapping dispatchFunction2, and it keeps packageUser, name and
 * badgeProvider for later use.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class SuspendIconResolver extends IconResolver {
    public final PackageUser converter;
    public final BadgeProvider dispatcher;
    public final String name;

    public SuspendIconResolver(String label, DispatchFunction2 dispatchFunction2, PackageUser packageUser, String name, LauncherPayload launcherPayload, BadgeProvider badgeProvider) {
        super(launcherPayload, 0, label, R.drawable.ic_ip_act_link_diagonal, new ContextCallback(2, dispatchFunction2, ColorResolver.class, "suspendConversion0", "_init_$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 0), null, 23, false, null, 256);
        this.converter = packageUser;
        this.name = name;
        this.dispatcher = badgeProvider;
    }

    // Lets the suspend lambda reach the superclass implementation of fetchIcon.
    public static final Object callSuperFetchIcon(SuspendIconResolver resolver, Context context, boolean z,
            AppSuspendLambda continuation) {
        return resolver.superFetchIcon(context, z, continuation);
    }

    @Override
    public final Object fetchIcon(Context context, boolean z, kotlin.coroutines.Continuation continuation2) {
        // The caller's continuation resumes once the lambda, built from this resolver, the context
        // and z, finishes on IO.
        return CoroutineLauncher.withContext(Dispatchers2.IO, new AppSuspendLambda(this, context, z, null, 2), continuation2);
    }

    @Override
    public final boolean isValid() {
        // Returns false whatever the constructor was given.
        return false;
    }

    /**
     * This is the only call into the superclass fetchIcon, since the overridden fetchIcon would
     * otherwise hand the work back to the IO lambda.
     */
    private Object superFetchIcon(Context context, boolean z, Continuation2 continuation2) {
        return super.fetchIcon(context, z, continuation2);
    }
}
