/*
 * ServiceComponent that keeps its five collaborators, including the Context, in final fields set
 * once in the constructor. The parameters fill the fields in order, and the class adds no
 * behavior.
 */
package app.launcher;

import android.content.Context;

public final class RewardModule implements ServiceComponent {
    public final ApiClient apiClient;
    public final Animator2 purchaseRepository;
    public final LabelLoader labelSource;
    public final AccountService accountService;
    public final Context context;

    public RewardModule(ApiClient cacheStore, Animator2 taskQueue, LabelLoader retryPolicy, AccountService listener, Context appContext) {
        this.apiClient = cacheStore;
        this.purchaseRepository = taskQueue;
        this.labelSource = retryPolicy;
        this.accountService = listener;
        this.context = appContext;
    }
}
