package app.launcher;

import kotlin.Unit;
import android.view.View;

/**
 * One callback for several actions, chosen by caseIndex. Indexes 2, 3 and any higher all open the
 * pro screen. Only 3 also logs the promotion event and sets the throttle flag first. The first
 * argument is ignored, and from case 2 on the second must be a View.
 * 0 and 1 are the manage-membership sheet's entries (ScreenBuilderLambda 2): the Play
 * subscription page and the change-e-mail dialog (the linker's add/change-address task,
 * AccountRepositoryTask 0).
 */
public final class ViewActionHandler2 implements SuspendFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                RestorePurchasesContinuationKt.launchManageOnPlay(this.environment);
                return Unit.INSTANCE;
            case 1:
                EmailLinker linker = (EmailLinker) this.environment.getGranter();
                CoroutineLauncher.launch(linker.parentJob, null, 0, new AccountRepositoryTask(linker, 0), 3);
                return Unit.INSTANCE;
            case 2:
                this.environment.openProActivity((View) obj2, 1);
                return Unit.INSTANCE;
            case 3:
                View view = (View) obj2;
                ((AnalyticsLogger) this.environment.getAnalytics()).logEvent("open_pro_promotion_in_home");
                ((Throttler) this.environment.getInvitePreferences()).setFlag(true, 4L);
                this.environment.openProActivity(view, 1);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj2;
                this.environment.openProActivity(view2, 1);
                return Unit.INSTANCE;
        }
    }

    public final int caseIndex;
    public final ProPurchaseManager environment;

    public ViewActionHandler2(ProPurchaseManager resolverProvider, int i) {
        this.caseIndex = i;
        this.environment = resolverProvider;
    }
}
