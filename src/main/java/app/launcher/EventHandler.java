package app.launcher;

import android.view.View;

/**
 * An item of the launcher's lists (apps, widgets, rows, headers): its view type and stable id, how
 * it binds to its view holder, whether it is the same item as another and how it answers clicks.
 * Subclasses override the hooks they need; the hooks under other names fall through to one
 * another, so a call under any name reaches the one a subclass overrides.
 */
public abstract class EventHandler {
    public final int type;

    public final long id;

    public boolean hidden;

    public boolean pinned;

    public boolean selected;

    /** Display flags of the item; bit 2 hides its label (the home screen sets it when desktop labels are hidden). */
    public int flags;

    public EventHandler(int type, long id) {
        this.type = type;
        this.id = id;
    }

    /** An item of which there is one per list: its id is its view type. */
    public EventHandler(int type) {
        this(type, type);
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getViewType() {
        return type;
    }

    public long getItemId() {
        return id;
    }

    /** The layout variant the item's row uses within its view type (NowPlayingItem sets its own); 0 by default. */
    public int getLayoutType() {
        return 0;
    }

    /** The item's priority among items of its kind (NowPlayingItem sets its own); 0 by default. */
    public int getPriority() {
        return 0;
    }

    /**
     * The section the item is listed under (SectionTracker heads each new one, the scrollbar
     * marks the items of the chosen one); ItemBinding names it getParent. None by default.
     */
    public ComparableKey getItemKey() {
        return getParent();
    }

    public ComparableKey getParent() {
        return ComparableKey.DEFAULT;
    }

    public int getSpanSize() {
        return isFullSpan() ? -1 : 1;
    }

    public boolean isFullSpan() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /** Marks whether the item belongs to the section currently chosen. */
    public void refreshState(boolean selected) {
        this.selected = selected;
    }

    /** Same item as other (same class and id); subclasses add their own fields. */
    public boolean isSameAs(EventHandler other) {
        return isSameItem(other);
    }

    public boolean isSameItem(EventHandler other) {
        return isEquivalentTo(other);
    }

    public boolean isEquivalentTo(EventHandler other) {
        return hasSameContent(other);
    }

    public boolean hasSameContent(EventHandler other) {
        return matchesItem(other);
    }

    public boolean matchesItem(EventHandler other) {
        return other != null && other.getClass() == getClass() && other.id == id;
    }

    /** Binds the item to its view holder. */
    public void bindView(ViewHolderBase holder) {
        bindViewHolder(holder);
    }

    public void bindViewHolder(ViewHolderBase holder) {
        bind(holder);
    }

    public void bind(ViewHolderBase holder) {
    }

    /** A click on the item's view (or one of its controls). */
    public void onClick(Badge badge, ViewHolderBase holder, View view) {
        onEvent(badge, holder, view);
    }

    public void onEvent(Badge badge, ViewHolderBase holder, View view) {
        onControlClick(badge, holder, view);
    }

    public void onControlClick(Badge badge, ViewHolderBase holder, View view) {
    }

    /** A long click in a context that may consume it; true when it did. */
    public boolean onItemClick(EventContext context, ViewHolderBase holder, View view) {
        return handleClick(context, holder, view);
    }

    /** By default a row that stands for an app entry (EntryProvider) opens the entry's details popup. */
    public boolean handleClick(EventContext context, ViewHolderBase holder, View view) {
        if (this instanceof EntryProvider) {
            Analytics.configureEntry(context, ((EntryProvider) this).getItem());
            return true;
        }
        return false;
    }

    /**
     * The item's row was swiped away (reason: the swipe direction the list reports); true when the
     * item removed itself. ReorderableAdapter.onRemoveItem rebinds the row (undoing the swipe) when
     * this is false; NowPlayingItem dismisses its media session here.
     */
    public boolean attachListener(int reason) {
        return false;
    }

    /** Whether something dragged may be dropped on this item. */
    public boolean onDropAllowed(EventContext context, ViewHolderBase holder, View view) {
        return false;
    }

    /**
     * The item chosen from the keyboard (ResultHolder3.focusNthFocusable: the search field's enter
     * key, a digit key) with the launcher's badge, the click's arguments: it acts as a click.
     */
    public void onFocus(Object host, ViewHolderBase holder, View view) {
        onClick((Badge) host, holder, view);
    }
}
