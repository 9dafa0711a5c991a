package app.launcher;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Initializer of PurchaseProActivity's lazy models: kind selects the type that is resolved from
 * the activity's Koin scope, in the order its createStateView reads them (0 server error model,
 * 1 retry, 2 licence, 3 go back, 4 account mismatch, 5 refresh failed, 6 result presenter,
 * 7 haptics registry (PurchaseBannerOverlay), 8 verification failed, 9 purchase, 10 offers, 11 upgrade, 12 account error, 13 config,
 * 14 offers value, 15 server error holder).
 */
public final class ViewModelLambda implements Function0 {
    public final PurchaseProActivity activity;
    public final int kind;

    public ViewModelLambda(PurchaseProActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class type;
        switch (kind) {
            case 0:
                type = ServerErrorModel.class;
                break;
            case 1:
                type = RetryModel.class;
                break;
            case 2:
                type = LicenseHolder.class;
                break;
            case 3:
                type = GoBackModel.class;
                break;
            case 4:
                type = AccountMismatchModel.class;
                break;
            case 5:
                type = RefreshFailedModel.class;
                break;
            case 6:
                type = ResultPresenter.class;
                break;
            case 7:
                type = Registry.class;
                break;
            case 8:
                type = VerificationFailedModel.class;
                break;
            case 9:
                type = PurchaseModel.class;
                break;
            case 10:
                type = OffersModel.class;
                break;
            case 11:
                type = UpgradeModel.class;
                break;
            case 12:
                type = AccountErrorModel.class;
                break;
            case 13:
                type = ConfigHolder.class;
                break;
            case 14:
                type = OffersValueHolder.class;
                break;
            case 15:
                type = ServerErrorHolder.class;
                break;
            default:
                return null;
        }
        return AndroidKoinScopeExtKt.getKoinScope(activity)
                .get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
