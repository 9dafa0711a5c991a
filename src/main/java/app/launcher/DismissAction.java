package app.launcher;

import android.view.View;

import kotlin.Unit;

/**
 * The button of an onboarding tip Throttler builds (TipFactory's click, called with the tip and
 * the clicked view), kind-picked like ActionDispatcher4 (the tips' swipe-dismiss): the tips whose
 * button only acknowledges (left alphabet 4, search gesture 6, familiarize 8, settings 11) mark
 * their bit done as a swipe does; 12 (Xiaomi gestures, "more") opens the explanation dialog
 * (ActionDispatcher4 kind 16) on the tips' dialog host; 10 is that dialog's close, which marks the
 * Xiaomi tip done. 2 (the free themes tip's button) marks its bit done and opens the themes screen,
 * as the Pro themes dialog's positive does for its own bit (ActionContinuation 9); 3 (the Pro themes
 * tip's "learn more") opens that dialog (SuspendLambdaB 14) on the tips' dialog host. The other
 * kinds (0 Pro bundle and 5 bundle "show me how", 1 invite redeem) open screens nothing here
 * names: they throw naming the kind.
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
