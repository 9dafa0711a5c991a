/*
 * Handles the help dialog's buttons with one class that serves seven actions chosen by index:
 * indices 0 to 5 and a default branch. Each action logs an analytics event through
 * settings.tracker and then either opens a web page through IntentLauncher or composes a contact
 * mail through settings.composer. invoke is the entry point: it builds a fresh instance for the
 * same index, binds the receiver as scope and runs invokeSuspend at once with Unit, so nothing
 * suspends in between.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

public final class HelpDialogAction extends SuspendLambda
        implements SuspendFunction3 {
    /**
     * Receiver bound by invoke before invokeSuspend runs; every branch reads its activity, so it
     * must be set first.
     */
    public CalendarEventsView scope;
    /**
     * Selects the action; invoke maps any value outside 0 to 5 to 6, which invokeSuspend handles
     * in its default mail branch.
     */
    public final int index;
    public final HelpSettings settings;

    public HelpDialogAction(HelpSettings settings, Continuation completion, int index) {
        // 3 is the lambda arity, matching the receiver, view and completion arguments of invoke.
        super(3, completion);
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch first passes the resume result to ResultUtils.throwOnFailure, before it logs
        // or launches anything.
        switch (this.index) {
            // The default branch covers index 6: it mails from the scope's activity with a subject
            // from the mail_subject string resource formatted with a fixed version string, an
            // empty body and a null last argument.
            default:
                ResultUtils.throwOnFailure(result);
                CalendarEventsView view = this.scope;
                Analytics.logEvent(settings.tracker, "pref_contact_via_mail");
                Context context = view.activity;
                settings.composer.sendEmail(context, context.getString(R.string.mail_subject, "1.14.8"), "", null);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                ActivityHolder2 holder = this.scope;
                Analytics.logEvent(settings.tracker, "help_dialog_request_feature_open_issue");
                // launchActivitySafely gets a VIEW intent for a help page and the holder's
                // activity as the context that starts it.
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/article/44-feature-requests")), holder.activity, null);
                return Unit.INSTANCE;
            case 0:
                ResultUtils.throwOnFailure(result);
                holder = this.scope;
                Analytics.logEvent(settings.tracker, "help_dialog_request_feature_show_all");
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("https://feedback.homescreen.example/?b=67caf0f063e0bd23b433f20a")), holder.activity, null);
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(result);
                holder = this.scope;
                Analytics.logEvent(this.settings.tracker, "help_dialog_pro_more");
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/category/87-pro")), holder.activity, null);
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(result);
                holder = this.scope;
                Analytics.logEvent(this.settings.tracker, "help_dialog_how_to_more");
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/category/22-how-tos")), holder.activity, null);
                return Unit.INSTANCE;
            case 4:
                ResultUtils.throwOnFailure(result);
                holder = this.scope;
                Analytics.logEvent(this.settings.tracker, "help_dialog_report_show_all");
                // Indices 4 and 5 open the same page but log different events, so analytics can
                // tell the two buttons apart.
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("https://feedback.homescreen.example/?b=67caf1aac392daef53b12d76")), holder.activity, null);
                return Unit.INSTANCE;
            case 5:
                ResultUtils.throwOnFailure(result);
                holder = this.scope;
                Analytics.logEvent(this.settings.tracker, "help_dialog_report_bug_open_issue");
                IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("https://feedback.homescreen.example/?b=67caf1aac392daef53b12d76")), holder.activity, null);
                return Unit.INSTANCE;

        }
    }

    @Override
    public final Object invoke(Object receiver, Object target, Object completion) {
        View view = (View) target;
        switch (index) {
            case 0:
                // A new instance is built per call, so this instance's own scope is never written.
                HelpDialogAction action = new HelpDialogAction(settings, (Continuation) completion, 0);
                action.scope = (CalendarEventsView) receiver;
                Unit unit = Unit.INSTANCE;
                // invokeSuspend returns Unit.INSTANCE from every branch, so invoke yields Unit
                // unless a branch throws.
                return action.invokeSuspend(unit);
            case 1:
                action = new HelpDialogAction(settings, (Continuation) completion, 1);
                action.scope = (CalendarEventsView) receiver;
                unit = Unit.INSTANCE;
                return action.invokeSuspend(unit);
            case 2:
                action = new HelpDialogAction(settings, (Continuation) completion, 2);
                action.scope = (CalendarEventsView) receiver;
                unit = Unit.INSTANCE;
                return action.invokeSuspend(unit);
            case 3:
                action = new HelpDialogAction(settings, (Continuation) completion, 3);
                action.scope = (CalendarEventsView) receiver;
                unit = Unit.INSTANCE;
                return action.invokeSuspend(unit);
            case 4:
                action = new HelpDialogAction(settings, (Continuation) completion, 4);
                action.scope = (CalendarEventsView) receiver;
                unit = Unit.INSTANCE;
                return action.invokeSuspend(unit);
            case 5:
                action = new HelpDialogAction(settings, (Continuation) completion, 5);
                action.scope = (CalendarEventsView) receiver;
                unit = Unit.INSTANCE;
                return action.invokeSuspend(unit);
            // Index 6 and any unknown index both build an index-6 action, which invokeSuspend
            // routes to its default mail branch.
            case 6:
            default:
                action = new HelpDialogAction(settings, (Continuation) completion, 6);
                action.scope = (CalendarEventsView) receiver;
                unit = Unit.INSTANCE;
                return action.invokeSuspend(unit);
        }
    }

}
