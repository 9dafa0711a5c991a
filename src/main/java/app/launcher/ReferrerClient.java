package app.launcher;

import android.content.Context;

/**
 * The analytics client as its install-referrer connection reaches it: its context, its logs
 * (state) and the worker that runs the referrer fetch (installReferrer).
 */
public final class ReferrerClient {
    public final Context context;
    public final ReferrerState state;
    public final ReferrerTask installReferrer;

    public ReferrerClient(Context context, ReferrerState state, ReferrerTask installReferrer) {
        this.context = context;
        this.state = state;
        this.installReferrer = installReferrer;
    }

    /** A part of the client is used only once it was created. */
    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
