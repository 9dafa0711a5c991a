package app.launcher;

public final class ResourceHolder {
    public static final ResourceHolderCompanion Companion = new ResourceHolderCompanion();
    public final HolderOwner owner;
    public final IndexedAction helper;

    public ResourceHolder(HolderOwner owner) {
        this.owner = owner;
        // The helper receives this instance before the constructor returns, and owner is already
        // assigned by then.
        this.helper = new IndexedAction(13, this);
    }
}
