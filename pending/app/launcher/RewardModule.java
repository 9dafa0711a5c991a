package app.launcher;

import android.content.Context;

public final class RewardModule implements ServiceComponent {
    public final ApiClient cacheStore;
    public final Animator2 taskQueue;
    public final LabelLoader retryPolicy;
    public final BroadcastForwarder listener;
    public final Context appContext;

    /**
     * Stores each collaborator as given. The final fields cannot be replaced after construction.
     */
    public RewardModule(ApiClient cacheStore, Animator2 taskQueue, LabelLoader retryPolicy, BroadcastForwarder listener, Context appContext) {
        this.cacheStore = cacheStore;
        this.taskQueue = taskQueue;
        this.retryPolicy = retryPolicy;
        this.listener = listener;
        this.appContext = appContext;
    }
}
