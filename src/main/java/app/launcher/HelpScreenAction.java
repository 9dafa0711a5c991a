package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The click actions of the help settings screen's rows, chosen by kind: 0 how-tos, 1 community,
 * 2 Pro help, 3 feature requests, 4 bug reports, 5 the help page, 6 mail to support. Each opens
 * the destination the help dialog (HelpDialogAction, HelpSettings) opens for the same topic.
 */
public final class HelpScreenAction implements TipFilter {
    public final HelpSettingsScreen screen;
    public final int kind;

    public HelpScreenAction(HelpSettingsScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean accepts(IconViewHolder iconViewHolder) {
        View view = iconViewHolder.itemView;
        Context context = this.screen.navigator.activity;
        HelpSettings settings = (HelpSettings) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(HelpSettings.class), null, null);
        switch (this.kind) {
            case 0:
                Analytics.logEvent(settings.tracker, "help_dialog_how_to_more");
                open("https://help.homescreen.example/category/22-how-tos", context, view);
                break;
            case 1:
                // The community section of the help dialog: the Telegram group and the Discord server.
                settings.showSections(2);
                break;
            case 2:
                Analytics.logEvent(settings.tracker, "help_dialog_pro_more");
                open("https://help.homescreen.example/category/87-pro", context, view);
                break;
            case 3:
                Analytics.logEvent(settings.tracker, "help_dialog_request_feature_show_all");
                open("https://feedback.homescreen.example/?b=67caf0f063e0bd23b433f20a", context, view);
                break;
            case 4:
                Analytics.logEvent(settings.tracker, "help_dialog_report_show_all");
                open("https://feedback.homescreen.example/?b=67caf1aac392daef53b12d76", context, view);
                break;
            case 5:
                open("https://help.homescreen.example/", context, view);
                break;
            default:
                Analytics.logEvent(settings.tracker, "pref_contact_via_mail");
                settings.composer.sendEmail(context, context.getString(R.string.mail_subject, "1.14.8"), "", view);
                break;
        }
        // The row does nothing more of its own on the click.
        return false;
    }

    private static void open(String url, Context context, View view) {
        IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse(url)), context, view);
    }
}
