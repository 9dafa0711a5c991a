/*
 * A list row bound to one AppEntry and a parent key. Its view type is always 4. It checks identity
 * against other EntryProvider rows by user and by the inherited item check. It fills a
 * HeaderIconViewHolder with the entry's label and icon, and it launches the entry with an
 * animation when its event fires.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public class ItemBinding extends EventHandler implements EntryProvider {
    public final AppEntry entry;
    public final ComparableKey parent;
    public final int viewType;

    public ItemBinding(int type, AppEntry appEntry, long itemId, ComparableKey parent) {
        super(type, itemId);
        this.entry = appEntry;
        this.parent = parent;
        this.viewType = 4;
    }

    // Bits set in mask make the matching arguments fall back to their defaults.
    public ItemBinding(int type, AppEntry appEntry, long itemId, ComparableKey parent, int mask) {
        // Example: mask 12 (bits 4 and 8) keeps type. It derives itemId from
        // IdGenerator.timeFor(appEntry.componentKey) and the parent from appEntry.getContainer(),
        // so the passed itemId and parent are ignored.
        this((mask & 1) != 0 ? 0 : type, appEntry, (mask & 4) != 0 ? IdGenerator.timeFor(appEntry.componentKey) : itemId, (mask & 8) != 0 ? appEntry.getContainer() : parent);
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    /** The binding's place in its list (ExpandableGroupItem keeps its group's in step). */
    public int position;

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The binding a row stands for: itself, or the group an ExpandableGroupItem wraps. */
    public ItemBinding getGroup() {
        return this;
    }

    @Override
    public boolean isSameItem(EventHandler eventHandler) {
        // Throws ClassCastException when the other handler is not an EntryProvider.
        AppEntry appEntry = ((EntryProvider) eventHandler).getItem();
        // Users are compared by reference (==), not with equals. Rows for the same item under
        // different users count as different.
        if (this.entry.user == appEntry.user && super.isSameItem(eventHandler)) {
            return true;
        }
        return false;
    }

    @Override
    public ComparableKey getParent() {
        return this.parent;
    }

    @Override
    public String toString() {
        return "" + this.entry + ")";
    }

    @Override
    public void bindViewHolder(ViewHolderBase viewHolderBase) {
        // Any other holder type throws IllegalArgumentException.
        if (!(viewHolderBase instanceof HeaderIconViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HeaderIconViewHolder headerIconViewHolder = (HeaderIconViewHolder) viewHolderBase;
        TextView headerTextView = headerIconViewHolder.headerTextView;
        // When bit 2 of getFlags() is set the text is set to an empty string instead of the label.
        // The icon is bound in both cases.
        headerTextView.setText((this.getFlags() & 2) == 2 ? "" : this.entry.label);
        headerIconViewHolder.bindEntry(this.entry);
    }

    @Override
    public void onEvent(Badge badge, ViewHolderBase viewHolderBase, View view) {
        AppEntry.startActivityWithAnimation(this.entry, badge, view, this, 8);
    }

    @Override
    public final AppEntry getItem() {
        return this.entry;
    }
}
