/*
 * List item that shows one notification (holder.notification) in a popup. It binds a
 * NotificationPopupViewHolder with its renderer, settings and cache, and matches other DragItems
 * by entry identity, sizes and clickability. A click either opens the notification's content or
 * hands the item to callback. A drop opens app settings only on Q and later, and attachListener
 * dismisses the entry through the cache.
 */
package app.launcher;

import android.view.View;

public final class DragItem extends EventHandler implements SortableItem2 {
    public final WorkRequestInfo holder;
    public final OrderedKey descriptor;
    public final SwitchContinuation callback;
    public final boolean clickable;
    public final BadgeRenderer scope;
    public final EventSettings handler;
    public final ExtraMarker target;
    public final Cache index;
    public final int flags;


    public DragItem(WorkRequestInfo holder, OrderedKey descriptor, SwitchContinuation callback, boolean clickable, BadgeRenderer scope, EventSettings handler, ExtraMarker target, Cache index) {
        // The base class gets a fixed type code and the view model's id.
        super(65, holder.viewModel.id);
        ItemCompanion.Companion.getClass();

        this.holder = holder;
        this.descriptor = descriptor;
        this.callback = callback;
        this.clickable = clickable;
        this.scope = scope;
        this.handler = handler;
        this.target = target;
        this.index = index;
        // Only clearable notifications carry flags, reported through getFlags.
        this.flags = holder.notification.clearable ? 3 : 0;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final boolean matchesItem(EventHandler item) {
        WorkRequestInfo entryHolder = this.holder;
        NotificationEntry entry = entryHolder.notification;
        // The type check runs before the base comparison, so a non-DragItem raises
        // IllegalArgumentException instead of returning false.
        if (!(item instanceof DragItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!super.matchesItem(item)) {
            return false;
        }
        DragItem other = (DragItem) item;
        NotificationEntry notification = other.holder.notification;
        // Items for the same entry still differ when one is clickable and the other is not, so
        // either one can be replaced when clickability changes.
        if (this.clickable != other.clickable) {
            return false;
        }
        return entry.isSameEntry(notification) && entry.hasSameSizes(notification);
    }

    @Override
    public final int compareTo(Object obj) {
        EventHandler other = (EventHandler) obj;
        return Analytics.compareKeys(this, other);
    }

    @Override
    public final boolean onDropAllowed(EventContext context, ViewHolderBase holder, View view) {
        if (!BuildVersions.atLeastQ) {
            // Below Q the drop is refused without touching the notification.
            return false;
        }
        return NotificationEntry.openAppSettings(this.holder.notification, this.target, view);
    }

    @Override
    public final Versioned getKey() {
        return this.descriptor;
    }

    @Override
    public final boolean attachListener(int event) {
        // The event code is ignored; the result comes solely from dismissIfClearable with this
        // item's cache.
        return this.holder.notification.dismissIfClearable(this.index);
    }

    @Override
    public final void bindViewHolder(ViewHolderBase holder) {
        // Binding only accepts a NotificationPopupViewHolder; any other holder throws.
        if (!(holder instanceof NotificationPopupViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        WorkRequestInfo holder2 = this.holder;
        NotificationEntry notification = holder2.notification;
        ListEntryModel renderModel = holder2.viewModel;
        NotificationPopupViewHolder holder3 = (NotificationPopupViewHolder) holder;
        BadgeRenderer renderer = this.scope;
        EventSettings actions = this.handler;
        Cache eventListener = this.index;
        boolean z2 = this.clickable;
        // The three booleans go in positionally: false, this item's clickability, false.
        notification.bindPopup(renderer, (dralalio.launcher.text.FontManager) actions, eventListener, renderModel, holder3, false, z2, false);
    }

    @Override
    public final void onClick(Badge badge, ViewHolderBase holder, View view) {
        NotificationEntry notification = this.holder.notification;
        if (this.clickable) {
            AppLaunchController launcherApps = (AppLaunchController) badge;
            LaunchListeners fontCache = launcherApps.fontCache;
            PackageUser backEvent = notification.userPackage;
            // Opening a notification counts as a launch of its app (the usage breakers hear of it).
            fontCache.accessibility.onAppLaunch(backEvent);
            notification.openContent(this.index, view, true);
            // Returns early so a clickable item never reaches callback; only non-clickable items
            // are passed to it.
            return;
        }
        this.callback.invoke(this);
    }
}
