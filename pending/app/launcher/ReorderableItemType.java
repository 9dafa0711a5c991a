package app.launcher;

/**
 * Adapter view-type source: wide items report type 2 and all others type 1.
 */
public final class ReorderableItemType
extends CredentialData {
    public final ReorderableAdapter owner;

    public ReorderableItemType(ReorderableAdapter b) {
        super();
        this.owner = b;
    }

    @Override
    public final int getItemViewType(int n) {
        int n2 = ((ReorderableItem)this.owner.items.get(n)).isWide() ? 2 : 1;
        return n2;
    }
}
