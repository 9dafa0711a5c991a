/*
 * Builds the help section of the settings screen as a child of a parent screen. The first group
 * holds five help entries, then a category header titled for other needs, then two entries for the
 * help page and for contacting support. Every entry gets a HelpScreenAction made with this screen
 * and its own index, 0 to 6 in the order built. build() wraps the entries into a node, attaches it
 * to the parent and returns it.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class HelpSettingsScreen extends PreferenceScreen {
    public final Navigator navigator;
    /**
     * getKey() returns this key rather than the screen key passed to the superclass constructor.
     */
    public final String dialogKey = "help_dialog";

    public HelpSettingsScreen(Session3 host, Navigator navigator) {
        super(host, "KEY_SCREEN_HELP");
        this.navigator = navigator;
    }

    @Override
    public SettingsScreen build(SettingsActivity activity, SesamePreferenceScreen parentScreen) {
        SesamePreferenceScreen screen = new SesamePreferenceScreen(parentScreen, owner);
        screen.titleRes = R.string.pref_category_help;
        screen.iconRes = R.drawable.ic_ip_act_help;
        screen.enabled = false;
        PreferenceBase howTo = new PreferenceBase("KEY_HELP_HOW_TO");
        howTo.titleRes = R.string.help_dialog_section_how_to_title;
        howTo.summaryRes = R.string.help_dialog_section_how_to_description;
        howTo.iconRes = R.drawable.ic_ip_cat_books;
        // The index is all that tells the entries apart inside the shared HelpScreenAction type.
        howTo.action = new HelpScreenAction(this, 0);
        // Adds the previous entry to the screen and starts the next one with the given key
        PreferenceBase community = MessagesKt.send(screen, howTo, "KEY_HELP_COMMUNITY");
        community.titleRes = R.string.help_dialog_section_community_title;
        community.summaryRes = R.string.help_dialog_section_community_description;
        community.iconRes = R.drawable.ic_ip_act_volunteer_activism;
        community.action = new HelpScreenAction(this, 1);
        PreferenceBase pro = MessagesKt.send(screen, community, "KEY_HELP_PRO");
        pro.titleRes = R.string.help_dialog_section_pro_help_title;
        pro.summaryRes = R.string.help_dialog_section_pro_help_description;
        pro.iconRes = R.drawable.ic_ip_act_niagara_pro;
        pro.action = new HelpScreenAction(this, 2);
        PreferenceBase featureRequest = MessagesKt.send(screen, pro, "KEY_HELP_REQUEST_FEATURE");
        featureRequest.titleRes = R.string.help_dialog_section_feature_requests_title;
        featureRequest.summaryRes = R.string.help_dialog_section_feature_requests_description;
        featureRequest.iconRes = R.drawable.ic_ip_act_light_bulb;
        featureRequest.action = new HelpScreenAction(this, 3);
        PreferenceBase bugReport = MessagesKt.send(screen, featureRequest, "KEY_HELP_REPORT_BUG");
        bugReport.titleRes = R.string.help_dialog_section_bug_reports_title;
        bugReport.summaryRes = R.string.help_dialog_section_bug_reports_description;
        bugReport.iconRes = R.drawable.ic_ip_act_bug;
        bugReport.action = new HelpScreenAction(this, 4);
        // send() adds an entry only when it starts the next one, so the last entry of each chain
        // must be added here by hand or it would be left off the screen.
        screen.addPreference(bugReport);
        // This header has only a title. Because it is added after the bug-report entry and before
        // the next chain starts, it sits between the two groups in insertion order.
        FailureResult externalCategory = new FailureResult("KEY_HELP_CATEGORY_EXTERNAL");
        externalCategory.titleRes = R.string.need_help_with_something_else;
        screen.addPreference(externalCategory);
        PreferenceBase helpPage = new PreferenceBase("KEY_HELP_EXTERNAL_HELP_PAGE");
        helpPage.titleRes = R.string.help_dialog_open_help_page_title;
        helpPage.summaryRes = R.string.help_dialog_open_help_page_description;
        helpPage.iconRes = R.drawable.ic_ip_act_help;
        helpPage.action = new HelpScreenAction(this, 5);
        PreferenceBase contactMail = MessagesKt.send(screen, helpPage, "KEY_HELP_CONTACT_VIA_MAIL");
        contactMail.titleRes = R.string.help_dialog_contact_support_title;
        contactMail.summaryRes = R.string.help_dialog_contact_support_description;
        contactMail.iconRes = R.drawable.ic_ip_act_mail;
        contactMail.action = new HelpScreenAction(this, 6);
        // This adds the final chained entry, contactMail, for the same reason as the bug-report
        // entry above.
        screen.addPreference(contactMail);
        // The built node is attached to the parent and also returned, so the caller gets the same
        // object the parent now holds.
        SettingsScreen node = screen.build();
        parentScreen.addPreference(node);
        return node;
    }

    @Override
    public String getKey() {
        return this.dialogKey;
    }
}
