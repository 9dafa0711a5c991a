/*
 * Builds one list row for a group of notifying apps, where items holds Pair values of an AppEntry
 * and its NotificationEntry, and parentItem is an optional parent notification. The constructor
 * works out the subtitle and summary text once, and bindViewHolder later copies the label,
 * subtitle and summary into a SwipeCardViewHolder. Action 16 dismisses notifications, and taps on
 * the expand button go to the WidgetPanelPresenter. setPosition keeps the wrapped ItemBinding's
 * position and the row's own copy in step.
 */
package app.launcher;

import kotlin.Pair;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class ExpandableGroupItem extends RankedItem2 implements ItemWrapper {
    public final NotificationEntry parentItem;
    /**
     * Title text of the parent notification; it is null when there is no parent or the parent has
     * no text model, and it decides how summary is built.
     */
    public final CharSequence subtitle;
    public final ItemBinding group;
    public final ArrayList items;
    public final Cache selector;
    public final WidgetPanelPresenter listener;
    public final String summary;
    public final int viewType2;
    public int position;

    public static final ExpandableGroupItemCompanion Companion = new ExpandableGroupItemCompanion();

    public ExpandableGroupItem(ItemBinding group, NotificationEntry parentItem, ArrayList items, int parentRank, int rowIndex, Cache selector, WidgetPanelPresenter listener) {
        super(43, parentRank, rowIndex, group.entry, group.getParent());
        TextModel content;

        this.group = group;
        this.parentItem = parentItem;
        this.items = items;
        this.selector = selector;
        this.listener = listener;
        CharSequence text;
        if (parentItem != null && (content = parentItem.getTextModel()) != null) {
            text = content.titleText;
        } else {
            text = null;
        }

        this.subtitle = text;
        String summary;
        // Joined labels are used whenever a subtitle exists or items has zero or several entries,
        // so the else branch only ever sees exactly one Pair; e.g. label "Mail" with notification
        // title "2 new" gives "Mail\n2 new".
        if (this.subtitle != null && this.subtitle.length() != 0 || items.size() != 1) {
            // The "+" argument is passed only when a subtitle will be shown, otherwise null.
            summary = LabelDecoder.joinLabels(items, 2, this.subtitle != null && this.subtitle.length() != 0 ? "+" : null, new Throttle(5));
        } else {
            // A single entry without a subtitle: show its label and its own notification text
            Pair first = (Pair) ListUtils.getFirst(items);
            // Here items holds exactly one Pair, so its label plus any non-empty
            // notification text, on a new line, become the summary.
            AppEntry app = (AppEntry) first.getFirst();
            NotificationEntry notification = (NotificationEntry) first.getSecond();
            summary = app.label;
            CharSequence notificationText = notification.getTextModel().titleText;
            if (notificationText != null && notificationText.length() != 0) {
                summary = summary + "\n" + notificationText;
            }
        }
        this.summary = summary;
        this.viewType2 = 5;
        int position = group.getPosition();
        this.position = position;

        // Runs after every field is assigned, so a LegacyBinding group makes construction fail
        // with IllegalStateException.
        if (group instanceof LegacyBinding) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final int getViewType() {
        return this.viewType2;
    }

    @Override
    public final void setPosition(int position) {
        // The group is updated first and then the cached copy, so getPosition and the group report
        // the same value.
        this.group.setPosition(position);
        this.position = position;
    }

    @Override
    public final boolean attachListener(int action) {
        // Any action other than 16 returns false without touching any notification.
        if (action != 16) {
            return false;
        } else {
            ArrayList entries = new ArrayList();
            NotificationEntry parent = this.parentItem;
            if (parent != null) {
                entries.add(parent);
            } else {
                ArrayList items = this.items;
                for (Object item : items) {
                    entries.add((NotificationEntry) ((Pair) item).getSecond());
                }
            }

            boolean dismissed = false;
            for (Object entry : entries) {
                // The dismiss call comes before the flag test, so every entry is tried even after
                // one has already been dismissed.
                if (((NotificationEntry) entry).dismissIfClearable(this.selector) && !dismissed) {
                    dismissed = true;
                }
            }

            // True if at least one dismissal succeeded; false when there is no parent and items is
            // empty.
            return dismissed;
        }
    }

    @Override
    public final ItemBinding getGroup() {
        return this.group;
    }

    /** The group this row was made around (ItemResolver unwraps it before resolving again). */
    @Override
    public final ItemBinding unwrap() {
        return this.group;
    }

    @Override
    public final void bindViewHolder(ViewHolderBase vh) {
        if (!(vh instanceof SwipeCardViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            super.bindViewHolder(vh);

            TextView appNameView = ((SwipeCardViewHolder) vh).adName;

            String appName = this.entry.label;

            // Null or empty text hides the view with GONE so it takes no space; subtitle and
            // summary follow the same rule.
            boolean hidden = appName == null || appName.length() == 0;

            appNameView.setVisibility(hidden ? View.GONE : View.VISIBLE);

            if (!hidden) {
                appNameView.setText(appName);
            }

            TextView subtitleView = ((SwipeCardViewHolder) vh).titleView;
            CharSequence subtitle = this.subtitle;

            hidden = subtitle == null || subtitle.length() == 0;
            subtitleView.setVisibility(hidden ? View.GONE : View.VISIBLE);

            if (!hidden) {
                subtitleView.setText(subtitle);
            }

            TextView summaryView = ((SwipeCardViewHolder) vh).bodyView;
            String summary = this.summary;
            hidden = summary == null || summary.length() == 0;
            summaryView.setVisibility(hidden ? View.GONE : View.VISIBLE);
            if (!hidden) {
                summaryView.setText(summary);
            }
            // The single-item summary can hold a newline, and the view is capped at two lines in
            // every case.
            summaryView.setMaxLines(2);
            ((SwipeCardViewHolder) vh).adTime.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onEvent(Badge event, ViewHolderBase vh, View view) {
        // The expand button reports this row and the holder's icon view to the listener, so the
        // holder must be a HeaderIconViewHolder here; other views go to the base handler.
        if (view.getId() == R.id.expand_button) {
            this.listener.onWidgetTapped(this.entry,
                    event, this,
                    ((HeaderIconViewHolder)vh).iconImageView);
        } else {
            super.onEvent(event, vh, view);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
