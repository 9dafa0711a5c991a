package app.launcher;

import android.view.View;

/**
 * One shortcut of an opened app group on the shortcut preview page (ShortcutPreviewHsi), shown on
 * the indented secondary-text tile (view type 3): the shortcut's label over its app's label. A
 * click hands the row to the page (ShortcutPreviewPage.onClickShortcutPreviewHsi).
 */
public final class ShortcutPreviewItem extends EventHandler {
    public final AppEntry shortcut;
    public final CharSequence appLabel;
    public final SwitchContinuation onClick;

    public ShortcutPreviewItem(AppEntry shortcut, CharSequence appLabel, SwitchContinuation onClick) {
        super(3, IdGenerator.timeFor(shortcut.componentKey));
        this.shortcut = shortcut;
        this.appLabel = appLabel;
        this.onClick = onClick;
    }

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolder) {
        if (!(viewHolder instanceof LabelHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LabelHolder holder = (LabelHolder) viewHolder;
        holder.headerView.setText(this.shortcut.label);
        // One header line, the app's label as content, and a clickable row (as ShortcutsCountItem).
        LabelHolder.updateText(holder, 0, this.appLabel, 13);
        holder.bindEntry(this.shortcut);
    }

    @Override
    public final void onClick(Badge badge, ViewHolderBase viewHolder, View view) {
        SwitchContinuation listener = this.onClick;
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
