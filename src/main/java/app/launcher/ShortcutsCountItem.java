/*
 * Describes a list header for one app's shortcuts. bindViewHolder writes the inherited entry's
 * label and a pluralized count of the shortcuts list into a LabelHolder, then binds the entry
 * itself. A click passes this item to the listener when one is set.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

public final class ShortcutsCountItem extends ItemBinding {
    public final Context context;
    public final SwitchContinuation listener;
    /**
     * Kept as passed in, so each bind counts the list as it stands at that moment.
     */
    public final List shortcuts;
    public final PackageUser scope;
    /** The app's label, which the group's shortcut rows (ShortcutPreviewItem) show under their own. */
    public final CharSequence label;

    public ShortcutsCountItem(Context context, SwitchContinuation switchContinuation, List list, AppEntry appEntry) {
        super(2, appEntry, 0L, null, 4);
        ItemCompanion.Companion.getClass();
        this.context = context;
        this.listener = switchContinuation;
        this.shortcuts = list;
        this.scope = appEntry.userInfo;
        this.label = appEntry.label;
    }

    /** The header's tile is the secondary-text one (view type 2, a LabelHolder), not ItemBinding's 4. */
    @Override
    public final int getViewType() {
        return this.type;
    }

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolder) {
        // Any other holder type is rejected with an IllegalArgumentException.
        if (!(viewHolder instanceof LabelHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LabelHolder shortcutViewHolder = (LabelHolder) viewHolder;
        shortcutViewHolder.headerView.setText(entry.label);
        int size = this.shortcuts.size();
        // The plural resource picks its form from size and also formats size into the text, so 3
        // shortcuts gives the plural wording containing 3.
        LabelHolder.updateText(shortcutViewHolder, 0, this.context.getResources().getQuantityString(R.plurals.shortcuts_amount, size, Integer.valueOf(size)), 13);
        shortcutViewHolder.bindEntry(entry);
    }

    @Override
    public final void onClick(Badge popupItem, ViewHolderBase viewHolder, View view) {
        SwitchContinuation switchContinuation = this.listener;
        // With a null listener, a click does nothing.
        if (switchContinuation != null) {
            switchContinuation.invoke(this);
        }
    }
}
