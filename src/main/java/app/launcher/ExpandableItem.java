/*
 * A popup row that adds a NotificationEntry and an expanded flag to PopupAppRow. Diff checks count
 * two rows as equal only when base content, expanded flag and items all match. Binding requires a
 * SwipeCardViewHolder, rotates the expand icon and lets items fill the texts. Clicks either launch
 * a PresenterTask on the presenter's lifecycle scope or fall back to the base handler.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

public final class ExpandableItem extends PopupAppRow {

    public static final ExpandableItemCompanion Companion = new ExpandableItemCompanion();

    public final NotificationEntry items;
    public final boolean expanded;
    public final int viewType;
    public final Cache cache;
    public final WidgetPanelPresenter viewModel;

    public ExpandableItem(AppEntry entry, AppEntry secondEntry, NotificationEntry items,
                          int lastRefreshed, boolean selected, boolean expanded,
                          WidgetPanelPresenter viewModel,
                          ProUpgradeController upgradeController, Cache cache) {
        super(
                entry,
                secondEntry,
                lastRefreshed,
                selected,
                upgradeController
        );
        this.items = items;
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.cache = cache;
        // View type 3 is fixed for every instance and is what getViewType returns.
        viewType = 3;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean hasSameContent(EventHandler newItem) {
        boolean equal;
        equal = false;
        // A base mismatch, or any newItem that is not an ExpandableItem, leaves equal false.
        if (super.hasSameContent(newItem)) {
            boolean equalExpanded;
            if (newItem instanceof ExpandableItem) {
                ExpandableItem other = (ExpandableItem) newItem;
                equalExpanded =  other.expanded == expanded;
                if (equalExpanded && kotlin.jvm.internal.Intrinsics.areEqual(other.items, items) ) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    @Override
    public final boolean attachListener(int extras) {
        // The int argument is ignored, and the result comes from items.dismissIfClearable with the
        // held cache.
        return items.dismissIfClearable(cache);
    }

    @Override
    public final void bindViewHolder(ViewHolderBase holder) {
        if (!(holder instanceof SwipeCardViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        super.bindViewHolder(holder);
        boolean value;
        float rotation;
        value = expanded;
        // An expanded row turns the icon 180 degrees and a collapsed one 0 degrees. The third
        // bindTexts argument is the inverse, true only when collapsed.
        rotation = value ? 180.0f : 0.0f;
        SwipeCardViewHolder viewHolder = (SwipeCardViewHolder )holder;
        View expandIcon = viewHolder.expandedImage;
        if (expandIcon != null) {
            expandIcon.setRotation(rotation);
        }
        items.bindTexts(entry, viewHolder, !value);
    }

    @Override
    public final void onEvent(Badge badge, ViewHolderBase holder, View view) {
        // When expanded, a click on any view launches the presenter task. When collapsed, only the
        // view with id expand_button does, and other clicks go to PopupAppRow.
        if (expanded || view.getId() == R.id.expand_button) {
            WidgetPanelPresenter widgetPanelPresenter = viewModel;
            CoroutineLauncher.launch(
                    widgetPanelPresenter.lifecycleScope,
                    null, 0,
                    new PresenterTask(
                            widgetPanelPresenter, entry, null, 17),
                    3);
        } else {
            super.onEvent(badge, holder, view);
        }
    }
}
