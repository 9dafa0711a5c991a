package app.launcher;

import kotlin.Unit;

/**
 * The button of an onboarding tip Throttler builds (TipFactory's click, called with the tip and
 * the clicked view), kind-picked like ActionDispatcher4 (the tips' swipe-dismiss): the tips whose
 * button only acknowledges (left alphabet 4, search gesture 6, familiarize 8, settings 11) mark
 * their bit done as a swipe does; 12 (Xiaomi gestures, "more") opens the explanation dialog
 * (ActionDispatcher4 kind 16) on the tips' dialog host; 10 is that dialog's close, which marks the
 * Xiaomi tip done. The other kinds (0 pro bundle, 1 invite, 2/3 themes, 5 bundle) open screens
 * nothing here names: they throw naming the kind.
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
