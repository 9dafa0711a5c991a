/*
 * Fills one of four dialogs, chosen by kind, from the same list. Kind 0 is the vote confirmation
 * and kind 1 the thank-you after voting, both listing voted apps. Kind 2 lists usage stats built
 * from pairs of app entry and duration. Any other kind offers the apps of a full widget stack.
 * Each case only configures the builder it receives and returns Unit.
 */
package app.launcher;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class VotingDialogAction implements Function1 {
    /**
     * 0, 1 and 2 pick the vote, thanks and usage cases. Every other value falls through to the
     * widget-stack case, which also fixes the expected element type of votedApps.
     */
    public final int kind;
    public final List votedApps;

    public VotingDialogAction(int i, List list) {
        this.kind = i;
        this.votedApps = list;
    }

    @Override // app.launcher.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.votedApps;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DialogBuilder buildDialog = (DialogBuilder) obj;
                Context context = buildDialog.context;
                buildDialog.setTitle(context.getText(R.string.confirm_votes_dialog_title));
                buildDialog.tag = "confirm_vote";
                buildDialog.setHeader(true, true, new HeaderIcon(R.drawable.ic_ip_act_vote_sent, null, 5, false));
                // Unused votes are counted against 5. For example, 3 voted apps give 2, so the
                // unused-votes note is appended after a blank line. With 5 or more apps the result
                // is 0 or less and the note is omitted.
                int size = 5 - list.size();
                CharSequence text = context.getText(R.string.confirm_votes_dialog_description_unused_votes);
                // App names are joined with the localized standalone comma as separator and placed
                // on the line after the description.
                String join = ListUtils.join(votedApps, context.getText(R.string.concatenation_comma_standalone), null, null, new ActionDispatcher(16), 30);
                StringBuilder sb = new StringBuilder();
                sb.append(context.getText(R.string.confirm_votes_dialog_description));
                sb.append('\n');
                sb.append(join);
                if (size > 0) {
                    sb.append("\n\n");
                    sb.append(text);
                }
                DialogHelpers.setMessage(buildDialog, sb.toString(), 6);
                DialogHelpers.setTitleAndOptions(buildDialog, context.getText(R.string.button_vote), null, false, false, null, 62);
                buildDialog.setOnCancel(null);
                return unit;
            case 1:
                DialogBuilder buildDialog2 = (DialogBuilder) obj;
                Context context2 = buildDialog2.context;
                String obj2 = context2.getText(R.string.voting_thanks_dialog_description).toString();
                buildDialog2.setTitle(context2.getText(R.string.thank_you));
                // The thank-you dialog reuses the same tag as the confirmation dialog.
                buildDialog2.tag = "confirm_vote";
                DialogHelpers.setIconAndDuration(buildDialog2, R.drawable.ic_ip_act_heart, 2);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(obj2);
                Collection collection = votedApps;
                // With no voted apps, only the thank-you text is shown and the voted-apps sentence
                // is omitted.
                if (!collection.isEmpty()) {
                    String join2 = ListUtils.join(collection, context2.getText(R.string.concatenation_comma_standalone), null, null, new ActionDispatcher(10), 30);
                    sb2.append("\n\n");
                    // The joined names fill the format argument of the voted-apps string resource.
                    sb2.append(context2.getString(R.string.voting_thanks_dialog_voted_apps, join2));
                }
                DialogHelpers.setMessage(buildDialog2, sb2.toString(), 6);
                DialogHelpers.setTitleAndOptions(buildDialog2, context2.getText(R.string.button_great), null, false, false, null, 54);
                return unit;
            case 2:
                ActionDialog showDragonflyDialog = (ActionDialog) obj;
                // Unlike the other cases, the title is a literal string rather than a resource,
                // and this dialog cannot be cancelled.
                showDragonflyDialog.setTitle("Usage stats", null);
                showDragonflyDialog.cancelable = false;
                Iterator iterator = ((Iterable) list).iterator();
                while (iterator.hasNext()) {
                    // Each element must be a Pair whose first value is an AppEntry and whose
                    // second value Durations.rawOf can turn into a raw long.
                    Pair appUsageEntry = (Pair) iterator.next();
                    AppEntry appEntry = (AppEntry) appUsageEntry.getFirst();
                    long duration = Durations.rawOf(appUsageEntry.getSecond());
                    // One action per app, keyed by its component key, with the label as title and
                    // the formatted duration as detail text.
                    DialogHelpers.addPositiveAction(showDragonflyDialog, appEntry.componentKey, appEntry.label, LongMathKt.formatDuration(duration), new ClickAction(appEntry, null, 1), new ViewActionHandler(2, appEntry), false, 976);
                }
                return unit;
            default:
                ActionDialog showDragonflyDialog2 = (ActionDialog) obj;
                Context context3 = showDragonflyDialog2.context;
                showDragonflyDialog2.setTitle(context3.getText(R.string.widget_stack_full_dialog_title), null);
                DialogHelpers.addMessageItem(showDragonflyDialog2, context3.getText(R.string.widget_stack_full_dialog_text), false, 14);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Elements are cast to UserAppItem and stored as AppEntry, so every element
                    // must be a UserAppItem.
                    AppEntry appEntry2 = (UserAppItem) it.next();
                    // Each app is added unchecked, with a ClickAction in variant 7 as its select
                    // action. A cancel button follows the list.
                    DialogHelpers.addSelectableItem(showDragonflyDialog2, appEntry2, appEntry2.label, null, new ClickAction(appEntry2, null, 7), null, null, false, false, null, null, 1012);
                }
                DialogHelpers.addCancelButton(showDragonflyDialog2);
                return unit;
        }
    }
}
