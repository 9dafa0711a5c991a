package app.launcher;

/**
 * The parts the root settings page builds its community section (SettingsFragment) from, as the
 * container resolves them (ServiceFactory2 case 9); the root page gets it in its constructor like
 * the other sections' parts (ServiceContainer2, BadgeCounter, ScreenPresenter).
 */
public final class ActivityPresenter {
    public final Session3 session;
    public final CreditsInfo creditsInfo;
    public final DialogPresenter dialogPresenter;
    public final ResultHolder3 navigator;
    public final InviteAcceptor inviteAcceptor;
    public final SupportMailComposer mailComposer;

    public ActivityPresenter(Session3 session, CreditsInfo creditsInfo, DialogPresenter dialogPresenter,
            ResultHolder3 navigator, InviteAcceptor inviteAcceptor, SupportMailComposer mailComposer) {
        this.session = session;
        this.creditsInfo = creditsInfo;
        this.dialogPresenter = dialogPresenter;
        this.navigator = navigator;
        this.inviteAcceptor = inviteAcceptor;
        this.mailComposer = mailComposer;
    }
}
