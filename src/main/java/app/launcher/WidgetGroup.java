package app.launcher;

import android.view.View;

import java.util.List;

/**
 * The widget picker's app header (WidgetPreviewHeaderHsi): one app (its user) with the widgets it
 * provides. WidgetPreviewBuilder lists the rows of a group under it only while the group is the
 * opened one (WidgetPreviewItem.currentUser); a click hands the group to the page
 * (WidgetPreviewItem.onClickHeaderHsi). Suggested groups carry the suggestion card as their
 * section key, the full list the app's own.
 */
public final class WidgetGroup extends EventHandler implements Comparable {
    public final SwitchContinuation onClick;
    public final AppEntry app;
    public final PackageUser user;
    public final List widgets;
    public final ComparableKey key;
    public final boolean suggested;
    public final int appId;

    public WidgetGroup(SwitchContinuation onClick, AppEntry app, List widgets, ComparableKey suggestionCard, int appId) {
        // A suggested group and the same app's group in the full list are two rows, so the id
        // tells them apart.
        super(0, ((long) app.userInfo.hashCode() << 1) | (suggestionCard != null ? 1 : 0));
        this.onClick = onClick;
        this.app = app;
        this.user = app.userInfo;
        this.widgets = widgets;
        this.suggested = suggestionCard != null;
        this.key = suggestionCard != null ? suggestionCard : app.getContainer();
        this.appId = appId;
    }

    @Override
    public final ComparableKey getItemKey() {
        return this.key;
    }

    @Override
    public final boolean matchesItem(EventHandler other) {
        if (!super.matchesItem(other)) {
            return false;
        }
        WidgetGroup group = (WidgetGroup) other;
        return StringUtils.areEqual(this.user, group.user) && this.widgets.size() == group.widgets.size();
    }

    @Override
    public final void bindViewHolder(ViewHolderBase holder) {
        if (!(holder instanceof HeaderIconViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HeaderIconViewHolder header = (HeaderIconViewHolder) holder;
        header.headerTextView.setText(this.app.label);
        header.bindEntry(this.app);
    }

    @Override
    public final void onClick(Badge badge, ViewHolderBase holder, View view) {
        SwitchContinuation listener = this.onClick;
        if (listener != null) {
            listener.invoke(this);
        }
    }

    /** Groups of the full list are ordered by their app's label. */
    @Override
    public final int compareTo(Object other) {
        return this.app.label.compareToIgnoreCase(((WidgetGroup) other).app.label);
    }
}
