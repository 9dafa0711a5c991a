/*
 * Keeps two account-related tip entries, a pro-account issue and a sign-in-again request, in step
 * with account, purchase and preference changes. The constructor registers this object with the
 * account service, the purchase manager and the shared preferences, and every callback that
 * matters funnels into refresh, which hands both events to the tracker with this object as their
 * provider. check answers whether each event currently applies, and resolve builds the matching
 * tip.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collection;

public final class AccountSignInPresenter
        implements PromptProvider, AccountServiceObserver, SharedPreferences.OnSharedPreferenceChangeListener, BillingManagerListener {
    public final TutorialEntryTracker owner;
    public final AccountService environment;
    public final AccountRepository config;
    public final CalendarEventSource calendarSource;
    public final Animator2 features;

    public AccountSignInPresenter(TutorialEntryTracker tipDisplayControl, AccountService inputAuthSession,
            AccountRepository signInRepository, CalendarEventSource dbManager, Animator2 purchaseInfoProvider, SharedPreferences defaultSharedPreferences) {
        this.owner = tipDisplayControl;
        this.environment = inputAuthSession;
        this.config = signInRepository;
        this.calendarSource = dbManager;
        this.features = purchaseInfoProvider;

        ((AccountManager) inputAuthSession).getListeners().add(this);
        ((PurchaseManager) purchaseInfoProvider).getPurchaseListeners().add(this);
        defaultSharedPreferences.registerOnSharedPreferenceChangeListener(this);

        // Runs last so that every field is set before the first evaluation reads them.
        refresh();
    }

    @Override
    public final void onErrorReceived(AuthError error) {
    }

    @Override
    public final void onStateChanged(CoroutineState state, boolean changed) {
        refresh();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the sign-in-again key triggers a refresh. Other keys, and a null key, compare
        // unequal and are ignored.
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN")) {
            refresh();
        }
    }

    public final void refresh() {
        this.owner.updateEntry(BatchEvent.NIAGARALD_PRO_ISSUE, this);
        this.owner.updateEntry(BatchEvent.NIAGARALD_SIGN_IN_AGAIN, this);
    }

    @Override
    public final boolean check(BatchEvent event) {
        switch (event) {
            case NIAGARALD_PRO_ISSUE: {
                CoroutineState currentUser = ((AccountManager) environment).getCurrentUser();
                // With no current user the issue tip never applies.
                if (currentUser != null) {
                    SignInStatus status = currentUser.signInStatus;
                    // Example: pending gives true whatever else holds; not pending and not failed
                    // gives true only when the track flag is on; failed and not pending gives
                    // false.
                    if (status.pending || (!status.failed && ((PurchaseManager) features).getFlags().hasTrackEnabled)) {
                        return true;
                    }
                }
                return false;
            }
            case NIAGARALD_SIGN_IN_AGAIN: {
                return ((AccountManager) environment).shouldAskToLogInAgain();
            }
            default:
                // Only the two events above are handled; any other event throws.
                throw new SwitchCaseException(event);
        }
    }

    @Override
    public final void onPurchases(Collection collection) {
        refresh();
    }

    @Override
    public final TipResult resolve(final BatchEvent event, final BatchEventArgs animator) {
        switch (event) {
            case NIAGARALD_PRO_ISSUE: {
                // The second DialogAction2 argument, 0 here and 1 below, tells the two tips'
                // actions apart.
                return TipFactory.create(animator.builder, animator, R.string.account_error_title, null, 0, R.drawable.ic_ip_act_alert, null, new DialogAction2(this, 0), 220);
            }
            case NIAGARALD_SIGN_IN_AGAIN: {
                return TipFactory.create(animator.builder, animator, R.string.account_force_sign_out_error_title, null, 0, R.drawable.ic_ip_act_niagara_pro, null, new DialogAction2(this, 1), 220);
            }
            default:
                throw new SwitchCaseException(event);
        }
    }
}
