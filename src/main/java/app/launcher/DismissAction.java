package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The button of an onboarding tip Throttler builds (TipFactory's click, called with the tip and
 * the clicked view), kind-picked like ActionDispatcher4 (the tips' swipe-dismiss): the tips whose
 * button only acknowledges (left alphabet 4, search gesture 6, familiarize 8, settings 11) mark
 * their bit done as a swipe does; 12 (Xiaomi gestures, "more") opens the explanation dialog
 * (ActionDispatcher4 kind 16) on the tips' dialog host; 10 is that dialog's close, which marks the
 * Xiaomi tip done. 2 (the free themes tip's button) marks its bit done and opens the themes screen,
 * as the Pro themes dialog's positive does for its own bit (ActionContinuation 9); 3 (the Pro themes
 * tip's "learn more") opens that dialog (SuspendLambdaB 14) on the tips' dialog host.
 * The bundle tips' "show me how" (5 the onboarding bundle, 0 the Pro bundle) mark their own bit
 * done and bring up the tips they bundle: the first-run flags (Throttler) store those tips as done
 * and only the bundles due, and each bundled bit is cleared as ActionDispatcher4 17 clears a tip's
 * bit (the icon assistant only with an icon pack, the e-mail link only when signed out). The free
 * bundle holds hide apps 8, notifications 16, left alphabet 32, familiarize 256 and settings 512
 * (the bits the settings migration decides one by one when it marks the bundle done); the Pro
 * bundle the other Pro tips (Throttler's Pro mask 0x5e401 without its own 16384). 1 (the accepted
 * invite's "redeem") marks its bit done and opens the purchase screen from a home tip, as the Pro
 * promotion tip does (ViewActionHandler2 3): the screen redeems the invite (its invite offer and
 * gift dialog).
 */
public final class DismissAction implements SuspendFunction2 {
    public final Throttler host;
    public final int kind;

    public DismissAction(Throttler host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                this.host.setFlag(true, 16384L);
                EqualityUtils.schedule(0x5e401L & ~16384L, new ActionDispatcher4(this.host, 17));
                return Unit.INSTANCE;
            case 1:
                this.host.setFlag(true, 131072L);
                ((ProPurchaseManager) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, null)).openProActivity((View) second, 1);
                return Unit.INSTANCE;
            case 5:
                this.host.setFlag(true, 64L);
                EqualityUtils.schedule(8L | 16L | 32L | 256L | 512L, new ActionDispatcher4(this.host, 17));
                return Unit.INSTANCE;
            case 2:
                this.host.setFlag(true, 524288L);
                ThemesCompanion.animate(this.host.analyticsLogger, (View) second);
                return Unit.INSTANCE;
            case 3:
                Analytics.launch(this.host.tipManager.dialogManager, new b.SuspendLambdaB(14, this.host, second));
                return Unit.INSTANCE;
            case 4:
                this.host.setFlag(true, 32L);
                return Unit.INSTANCE;
            case 6:
                this.host.setFlag(true, 128L);
                return Unit.INSTANCE;
            case 8:
                this.host.setFlag(true, 256L);
                return Unit.INSTANCE;
            case 10:
                this.host.setFlag(true, 4096L);
                return Unit.INSTANCE;
            case 11:
                this.host.setFlag(true, 512L);
                return Unit.INSTANCE;
            case 12:
                Analytics.launch(this.host.tipManager.dialogManager, new ActionDispatcher4(this.host, 16));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DismissAction kind " + this.kind + " has no body");
        }
    }
}
