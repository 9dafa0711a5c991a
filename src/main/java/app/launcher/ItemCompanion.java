package app.launcher;

/**
 * Holds the companion of the home tile items (CompanionObject, which maps a view type to its
 * holder); item constructors touch it so it is loaded before their first holder is made.
 */
public final class ItemCompanion {
    public static final CompanionObject Companion = new CompanionObject();

    /** The view type CompanionObject has no holder for, as the value its SwitchCaseException reports. */
    public final int viewType;

    public ItemCompanion() {
        this(-1);
    }

    public ItemCompanion(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        return "view type " + viewType;
    }
}
