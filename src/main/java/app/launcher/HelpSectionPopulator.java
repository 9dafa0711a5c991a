/*
 * Builds the content of a help dialog by taking a caller-supplied DialogBuilder and appending a
 * titled section chosen by a stored index. Most branches send an analytics event through the
 * owning HelpSettings and mark the dialog expanded and non-selectable. They then add a section
 * header and icon, a run of help or suggestion rows from HelpSettings, and closing action rows
 * wired to HelpDialogAction. The owner supplies the analytics context, the row helpers and the
 * community links, so one HelpSettings instance ties all branches together.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

import dralalio.launcher.R;

/**
 * Fills a help dialog with one of six fixed sections, picked by sectionIndex. Every branch treats
 * the populate argument as a DialogBuilder and always returns Unit.INSTANCE, so callers get
 * no data back.
 */
public final class HelpSectionPopulator implements Populator
{
    /**
     * Chooses the branch in populate; indices 0 to 4 pick fixed sections, and every other value,
     * negative or large, falls through to the feature-request branch.
     */
    public final int sectionIndex;
    /**
     * Source of the analytics context and of the addHelpItem, addSuggestionItem and
     * addCommunityLinks helpers, and the first argument of every HelpDialogAction built here.
     */
    public final HelpSettings owner;
    
    /**
     * Both fields are final, so the section index is fixed for this instance's lifetime.
     */
    public HelpSectionPopulator(final HelpSettings owner, final int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.owner = owner;
    }
    
    /**
     * The argument is cast to DialogBuilder in every branch, so any other type throws
     * ClassCastException, and null throws NullPointerException at the first field access on the
     * dialog.
     */
    @Override
    public final Object populate(final Object argument) {
        // Each branch assigns Unit.INSTANCE before break, so the null start value is never
        // returned.
        Unit instance = null;
        switch (this.sectionIndex) {
            case 0: {
                final DialogBuilder dialog = (DialogBuilder)argument;
                final HelpSettings helpSettings = this.owner;
                // The event is sent before any row is added, so it fires even if a later resource
                // lookup fails.
                Analytics.sendBundleMessage(helpSettings.context, "help_dialog_how_to");
                // Cases 0, 1, 3 and the default set these two flags, while cases 2 and 4 leave
                // them as the builder already had them.
                dialog.expanded = true;
                dialog.selectable = false;
                // Every string below is read through the dialog's own context, whereas analytics
                // uses the owner's context.
                final Context context = dialog.context;
                dialog.addSection(context.getText(R.string.help_dialog_section_how_to_title), null);
                dialog.iconResId = R.drawable.ic_ip_cat_books;
                dialog.showIcon = true;
                // The static addHelpItem takes a title, an optional description (null here), an
                // icon, a target address, an analytics tag and a trailing int; each section reuses
                // one tag for all of its rows.
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_dialog_how_to_move_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.example/article/156-move-clock", "help_dialog_how_to_suggestion", 2);
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_dialog_how_to_customize_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.example/article/23-custom-clock", "help_dialog_how_to_suggestion", 2);
                // Unlike addHelpItem, this owner method receives both a title and a description
                // and has no trailing int argument.
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_how_to_localize_alphabet_title), context.getText(R.string.help_dialog_how_to_localize_alphabet_description), R.drawable.ic_ip_act_translate, "https://help.example/article/155-alphabet-localization", "help_dialog_how_to_suggestion");
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_dialog_how_to_uninstall_launcher_title), null, R.drawable.ic_ip_act_delete, "https://help.example/article/66-uninstall-app", "help_dialog_how_to_suggestion", 2);
                // Closing the section here keeps the follow-up message and button below outside
                // it; cases 0, 1 and 4 do this, and cases 2, 3 and the default never call
                // endSection.
                dialog.endSection();
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.not_what_you_are_looking_for), true, 12);
                // Each HelpDialogAction across the branches gets a distinct integer from 0 to 6 as
                // its third argument, which is what tells the shared action class which button was
                // pressed.
                DialogHelpers.addTitleItem(dialog, context.getText(R.string.button_open_help_page), new HelpDialogAction(helpSettings, null, 2), 2);
                instance = Unit.INSTANCE;
                break;
            }
            case 1: {
                final DialogBuilder dialog = (DialogBuilder)argument;
                final HelpSettings helpSettings = this.owner;
                Analytics.sendBundleMessage(helpSettings.context, "help_dialog_pro");
                dialog.expanded = true;
                dialog.selectable = false;
                final Context context = dialog.context;
                dialog.addSection(context.getText(R.string.help_dialog_section_pro_help_title), null);
                dialog.iconResId = R.drawable.ic_ip_act_niagara_pro;
                dialog.showIcon = true;
                // This section is split into two labelled groups by message rows (here and further
                // down), each followed by rows using a group-specific analytics tag.
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.common_issues), false, 14);
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_pro_issues_lost_access_title), context.getText(R.string.help_dialog_pro_issues_lost_access_description), R.drawable.ic_ip_act_clear, "https://help.example/article/29-lost-access-to-app-pro", "help_dialog_pro_common_issues_suggestion");
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_dialog_pro_issues_upgrade_subscription_title), null, R.drawable.ic_ip_act_update, "https://help.example/article/10-purchase-help#I-want-to-upgrade-from-a-App-Pro-subscription-to-App-Pro-Lifet-Y4Y1N", "help_dialog_pro_common_issues_suggestion", 2);
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_dialog_pro_issues_refund_policy_title), null, R.drawable.ic_ip_cat_trading, "https://help.example/article/10-purchase-help#I-would-like-to-have-a-refund-for-App-Pro-yM8Zd", "help_dialog_pro_common_issues_suggestion", 2);
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_dialog_pro_issues_manage_subscription_title), null, R.drawable.ic_ip_act_credit_card, "https://help.example/article/10-purchase-help#Manage-active-subscription-Zm58v", "help_dialog_pro_common_issues_suggestion", 2);
                // The second group's rows use the information tag rather than the common-issues
                // tag used above.
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.information), false, 14);
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_pro_information_all_features_title), context.getText(R.string.help_dialog_pro_information_all_features_description), R.drawable.ic_ip_act_niagara_pro, "https://help.example/article/40-app-pro-features", "help_dialog_pro_information_suggestion");
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_pro_information_switch_device_title), context.getText(R.string.help_dialog_pro_information_switch_device_description), R.drawable.ic_ip_act_arrow_swap, "https://help.example/article/138-restore-purchase", "help_dialog_pro_information_suggestion");
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_dialog_pro_information_price_title), null, R.drawable.ic_ip_cat_banking, "https://help.example/article/104-price-of-app-pro", "help_dialog_pro_information_suggestion", 2);
                dialog.endSection();
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.not_what_you_are_looking_for), true, 12);
                DialogHelpers.addTitleItem(dialog, context.getText(R.string.button_open_help_page), new HelpDialogAction(helpSettings, null, 3), 2);
                instance = Unit.INSTANCE;
                break;
            }
            case 2: {
                final DialogBuilder dialog = (DialogBuilder)argument;
                final Context context = dialog.context;
                // The community branch sends no analytics event, adds no action buttons and leaves
                // the section open, delegating its rows to the owner.
                dialog.addSection(context.getText(R.string.help_dialog_section_community_title), null);
                dialog.iconResId = R.drawable.ic_ip_act_volunteer_activism;
                dialog.showIcon = true;
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.help_dialog_section_community_dialog_description), false, 14);
                // The boolean passed here is true, whereas the contact-support branch calls the
                // same method with false.
                this.owner.addCommunityLinks(dialog, true);
                instance = Unit.INSTANCE;
                break;
            }
            case 3: {
                final DialogBuilder dialog = (DialogBuilder)argument;
                final HelpSettings helpSettings = this.owner;
                Analytics.sendBundleMessage(helpSettings.context, "help_dialog_report_bug");
                dialog.expanded = true;
                dialog.selectable = false;
                final Context context = dialog.context;
                dialog.addSection(context.getText(R.string.help_dialog_section_bug_reports_title), null);
                dialog.iconResId = R.drawable.ic_ip_act_bug;
                dialog.showIcon = true;
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.help_android_issues_header), false, 14);
                // This row is the only addHelpItem call that passes a description, a null
                // analytics tag and a trailing 16 instead of 2.
                HelpSettings.addHelpItem(helpSettings, dialog, context.getText(R.string.help_android_issues_upvote_issues_title), context.getText(R.string.help_android_issues_upvote_issues_description), R.drawable.ic_ip_app_com_google_android_apps_betterbug, "https://help.example/article/174-bug-reports-on-androids-issue-tracker", null, 16);
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.commonly_reported), false, 14);
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_title), context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_description), R.drawable.ic_ip_act_snowflake, "https://help.example/article/163-commonly-reported-bugs#-App-freezingunresponsive--Tap-in-favorites-opens-app-above-iMekv", "help_dialog_report_bug_suggestion");
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_bug_reports_last_app_see_through_title), context.getText(R.string.help_dialog_bug_reports_last_app_see_through_description), R.drawable.ic_ip_act_arrow_back, "https://help.example/article/163-commonly-reported-bugs#-Most-recent-app-is-transparent-in-recent-apps-screenoverview-lXjnN", "help_dialog_report_bug_suggestion");
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_bug_reports_navigation_issues_title), context.getText(R.string.help_dialog_bug_reports_navigation_issues_description), R.drawable.ic_ip_act_gesture_swipe_up, "https://help.example/article/163-commonly-reported-bugs#-Navigation-issues-rS-iK", "help_dialog_report_bug_suggestion");
                // Two buttons end the bug-report branch, with codes 4 and 5, and no endSection
                // call precedes them.
                DialogHelpers.addTitleItem(dialog, context.getText(R.string.button_all_reported_bugs), new HelpDialogAction(helpSettings, null, 4), 2);
                DialogHelpers.addTitleItem(dialog, context.getText(R.string.button_report_bug), new HelpDialogAction(helpSettings, null, 5), 2);
                instance = Unit.INSTANCE;
                break;
            }
            case 4: {
                final DialogBuilder dialog = (DialogBuilder)argument;
                final Context context = dialog.context;
                // Contact support sends no analytics event and, unlike most branches, starts with
                // a plain text header before its message row.
                dialog.addSection(context.getText(R.string.help_dialog_contact_support_title), null);
                dialog.iconResId = R.drawable.ic_ip_act_mail;
                dialog.showIcon = true;
                DialogHelpers.addTextItem(dialog, context.getText(R.string.help_dialog_contact_support_dialog_asked_community_header));
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.help_dialog_contact_support_dialog_asked_community_description), false, 14);
                final HelpSettings helpSettings = this.owner;
                // The owner is fetched only here in this branch because it is first needed for the
                // links and then reused for the email action.
                helpSettings.addCommunityLinks(dialog, false);
                dialog.endSection();
                // The message row after endSection uses the same true and 12 arguments as the
                // closing message rows in cases 0 and 1.
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.help_dialog_contact_support_dialog_direct_description), true, 12);
                DialogHelpers.addTitleItem(dialog, context.getText(R.string.help_dialog_contact_support_dialog_send_email_action), new HelpDialogAction(helpSettings, null, 6), 2);
                instance = Unit.INSTANCE;
                break;
            }
            // Reached for index 5 and for any index outside 0 to 4, so an unexpected value still
            // yields the feature-request section.
            default: {
                final DialogBuilder dialog = (DialogBuilder)argument;
                final HelpSettings helpSettings = this.owner;
                Analytics.sendBundleMessage(helpSettings.context, "help_dialog_request_feature");
                dialog.expanded = true;
                dialog.selectable = false;
                final Context context = dialog.context;
                dialog.addSection(context.getText(R.string.help_dialog_section_feature_requests_title), null);
                dialog.iconResId = R.drawable.ic_ip_act_light_bulb;
                dialog.showIcon = true;
                DialogHelpers.addMessageItem(dialog, context.getText(R.string.commonly_requested), false, 14);
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_feature_request_work_profiles_title), context.getText(R.string.help_dialog_feature_request_work_profiles_description), R.drawable.ic_ip_act_briefcase, "https://help.example/article/165-work-profile", "help_dialog_request_feature_suggestion");
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_feature_request_widgets_title), context.getText(R.string.help_dialog_feature_request_widgets_description), R.drawable.ic_ip_act_widget, "https://help.example/article/160-widgets", "help_dialog_request_feature_suggestion");
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_feature_request_folder_improvements_title), context.getText(R.string.help_dialog_feature_request_folder_improvements_description), R.drawable.ic_ip_act_folder_create, "https://help.example/article/161-pop-ups-folders", "help_dialog_request_feature_suggestion");
                helpSettings.addSuggestionItem(dialog, context.getText(R.string.help_dialog_feature_request_visual_customizations_title), context.getText(R.string.help_dialog_feature_request_visual_customizations_description), R.drawable.ic_ip_cat_theme, "https://help.example/article/77-missing-customization-features", "help_dialog_request_feature_suggestion");
                // Codes 0 and 1 are used only by this branch's two buttons.
                DialogHelpers.addTitleItem(dialog, context.getText(R.string.button_all_feature_requests), new HelpDialogAction(helpSettings, null, 0), 2);
                DialogHelpers.addTitleItem(dialog, context.getText(R.string.button_request_feature), new HelpDialogAction(helpSettings, null, 1), 2);
                instance = Unit.INSTANCE;
                break;
            }
        }
        // Always Unit.INSTANCE once a branch completes; the populated dialog is the real result,
        // changed in place.
        return instance;
    }
}
