/*
 * Runs one of three actions, chosen by caseIndex, when invoked. Case 0 configures a DialogBuilder
 * with the pro-feature title, content bound to the owner and no message. Case 1 records a
 * purchase-complete entry through the owner's crash reporter. Every other index sets flag 4 on the
 * onboarding preferences. The last two return TRUE.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import dralalio.launcher.R;

public final class OptionCallback implements Function1 {
    public final int caseIndex;
    public final ProPurchaseManager owner;

    /**
     * caseIndex is fixed at construction, so each instance always takes the same branch.
     */
    public OptionCallback(ProPurchaseManager proPurchaseManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = proPurchaseManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                DialogBuilder addDialog = (DialogBuilder) obj;
                addDialog.setTitle(addDialog.context.getText(R.string.pro_feature_discovered));
                addDialog.setContent(this.owner, false);
                addDialog.setMessage(null);
                return Unit.INSTANCE;
            case 1:
                PromptAction promptAction = (PromptAction) obj;
                ProPurchaseManager proPurchaseManager = this.owner;
                proPurchaseManager.getCrashReporter().updateEntry(BatchEvent.PURCHASE_COMPLETE, proPurchaseManager);
                return Boolean.TRUE;
            // Any index other than 0 or 1 lands here. The argument is still cast, so a
            // non-PromptAction throws ClassCastException.
            default:
                PromptAction promptAction2 = (PromptAction) obj;
                ((OnboardingManager) this.owner.getInvitePreferences()).setFlag(true, 4L);
                return Boolean.TRUE;
        }
    }
}
