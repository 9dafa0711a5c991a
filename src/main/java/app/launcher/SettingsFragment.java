package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

/**
 * The settings section the community, credits and store rows belong to (their click actions,
 * SettingsClickHandler, PreferenceClickListener, SettingsLinkListener, SettingsClickAction and
 * ShareOrTwitterAction, read its parts). The container builds its six parts under the
 * ActivityPresenter key (ServiceFactory2 case 9): the session, the credits page inputs, the dialog
 * presenter (DefaultLauncherController), the screen navigator, the invite acceptor and the
 * support mail composer.
 */
public final class SettingsFragment extends PreferenceScreen {
    public final Context context;
    /** The session's analytics, where each row logs its "pref_..." event. */
    public final Analytics2 analytics;
    public final ResultHolder3 navigator;
    public final CreditsInfo creditsInfo;
    public final DialogPresenter launcherController;
    public final InviteAcceptor inviteAcceptor;
    public final SupportMailComposer mailComposer;

    public SettingsFragment(Session3 session, CreditsInfo creditsInfo, DialogPresenter launcherController,
            ResultHolder3 navigator, InviteAcceptor inviteAcceptor, SupportMailComposer mailComposer) {
        super(session, "KEY_SCREEN_ABOUT");
        this.context = session.context;
        this.analytics = session.analytics;
        this.navigator = navigator;
        this.creditsInfo = creditsInfo;
        this.launcherController = launcherController;
        this.inviteAcceptor = inviteAcceptor;
        this.mailComposer = mailComposer;
    }

    /** A section of the root page, not a page of its own, so like the root it has no name. */
    @Override
    public String getKey() {
        return null;
    }

    /**
     * Adds the section's rows to the page being built (the root page), as the other sections do;
     * a section has no screen of its own, so nothing is returned. Only rows whose title is a
     * resource are added here: the credits page, and inviting a friend (SettingsClickAction 0: the
     * invite dialog, whose button creates and shares the invite).
     */
    @Override
    public SettingsScreen build(SettingsActivity activity, SesamePreferenceScreen parent) {
        PreferenceBase credits = new PreferenceBase("KEY_CREDITS");
        credits.titleRes = R.string.pref_credits;
        credits.action = new SettingsClickHandler(this, 1);
        parent.addPreference(credits);
        PreferenceBase invite = new PreferenceBase("KEY_INVITE");
        invite.titleRes = R.string.invite_a_friend;
        invite.action = new SettingsClickAction(this, 0);
        parent.addPreference(invite);
        return null;
    }
}
