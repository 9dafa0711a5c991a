package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

public final class ShortcutsCountItem extends ListItem {
    public final Context context;
    public final SwitchContinuation listener;
    public final List shortcuts;
    public final PackageUser scope;

    public ShortcutsCountItem(Context context, SwitchContinuation switchContinuation, List list, AppEntry appEntry) {
        super(appEntry, null);
        ItemCompanion.Companion.getClass();
        this.context = context;
        this.listener = switchContinuation;
        this.shortcuts = list;
        this.scope = appEntry.userInfo;
    }

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolder) {
        // Any other holder type is a programming error and fails fast.
        if (!(viewHolder instanceof ShortcutViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ShortcutViewHolder shortcutViewHolder = (ShortcutViewHolder) viewHolder;
        shortcutViewHolder.titleView.setText(title);
        int size = this.shortcuts.size();
        // The plural resource is chosen by the shortcut count and also formatted with it. Zero
        // shortcuts still shows a subtitle.
        ShortcutViewHolder.setSubtitle(shortcutViewHolder, 0, this.context.getResources().getQuantityString(R.plurals.shortcuts_amount, size, Integer.valueOf(size)), 13);
        shortcutViewHolder.setIcon(icon);
    }

    @Override
    public final void onClick(Badge popupItem, ViewHolderBase viewHolder, View view) {
        SwitchContinuation switchContinuation = this.listener;
        if (switchContinuation != null) {
            switchContinuation.invoke(this);
        }
    }
}
